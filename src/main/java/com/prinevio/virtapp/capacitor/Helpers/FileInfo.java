/*
 * Describes a downloaded file; a null extension becomes "pdf", so later steps treat the file as a
 * PDF.
 */
package com.prinevio.virtapp.capacitor.Helpers;

public class FileInfo {
    public String path;
    public String filename;
    public String extension;

    public FileInfo(String path, String filename, String extension) {
        this.path = path;
        this.filename = filename;
        if (extension == null) {
            extension = "pdf";
        }
        this.extension = extension;
    }
}
