package com.shockwave.pdfium;

public final class R {
    private R() {}

    public static final class attr {
        public static final int font = 0x7f0301bc;
        public static final int fontProviderAuthority = 0x7f0301be;
        public static final int fontProviderCerts = 0x7f0301bf;
        public static final int fontProviderFetchStrategy = 0x7f0301c0;
        public static final int fontProviderFetchTimeout = 0x7f0301c1;
        public static final int fontProviderPackage = 0x7f0301c2;
        public static final int fontProviderQuery = 0x7f0301c3;
        public static final int fontStyle = 0x7f0301c5;
        public static final int fontWeight = 0x7f0301c7;
        private attr() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
        private bool() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f050246;
        public static final int notification_icon_bg_color = 0x7f050247;
        public static final int notification_material_background_media_default_color = 0x7f050248;
        public static final int primary_text_default_material_dark = 0x7f05024d;
        public static final int ripple_material_light = 0x7f050253;
        public static final int secondary_text_default_material_dark = 0x7f050254;
        public static final int secondary_text_default_material_light = 0x7f050255;
        private color() {} 
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f060057;
        public static final int compat_button_inset_vertical_material = 0x7f060058;
        public static final int compat_button_padding_horizontal_material = 0x7f060059;
        public static final int compat_button_padding_vertical_material = 0x7f06005a;
        public static final int compat_control_corner_material = 0x7f06005b;
        public static final int notification_action_icon_size = 0x7f060228;
        public static final int notification_action_text_size = 0x7f060229;
        public static final int notification_big_circle_margin = 0x7f06022a;
        public static final int notification_content_margin_start = 0x7f06022b;
        public static final int notification_large_icon_height = 0x7f06022c;
        public static final int notification_large_icon_width = 0x7f06022d;
        public static final int notification_main_column_padding_top = 0x7f06022e;
        public static final int notification_media_narrow_margin = 0x7f06022f;
        public static final int notification_right_icon_size = 0x7f060230;
        public static final int notification_right_side_padding_top = 0x7f060231;
        public static final int notification_small_icon_background_padding = 0x7f060232;
        public static final int notification_small_icon_size_as_large = 0x7f060233;
        public static final int notification_subtext_size = 0x7f060234;
        public static final int notification_top_pad = 0x7f060235;
        public static final int notification_top_pad_large_text = 0x7f060236;
        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f0700ab;
        public static final int notification_bg = 0x7f0700ac;
        public static final int notification_bg_low = 0x7f0700ad;
        public static final int notification_bg_low_normal = 0x7f0700ae;
        public static final int notification_bg_low_pressed = 0x7f0700af;
        public static final int notification_bg_normal = 0x7f0700b0;
        public static final int notification_bg_normal_pressed = 0x7f0700b1;
        public static final int notification_icon_background = 0x7f0700b2;
        public static final int notification_template_icon_bg = 0x7f0700b3;
        public static final int notification_template_icon_low_bg = 0x7f0700b4;
        public static final int notification_tile_bg = 0x7f0700b5;
        public static final int notify_panel_notification_icon_bg = 0x7f0700b6;
        private drawable() {}
    }

    public static final class id {
        public static final int action0 = 0x7f080030;
        public static final int action_container = 0x7f08003b;
        public static final int action_divider = 0x7f08003d;
        public static final int action_image = 0x7f08003e;
        public static final int action_text = 0x7f080044;
        public static final int actions = 0x7f080045;
        public static final int async = 0x7f080055;
        public static final int blocking = 0x7f080060;
        public static final int cancel_action = 0x7f08006a;
        public static final int chronometer = 0x7f08007c;
        public static final int end_padder = 0x7f0800be;
        public static final int forever = 0x7f0800d1;
        public static final int icon = 0x7f0800e4;
        public static final int icon_group = 0x7f0800e5;
        public static final int info = 0x7f0800ed;
        public static final int italic = 0x7f0800f0;
        public static final int line1 = 0x7f0800fa;
        public static final int line3 = 0x7f0800fb;
        public static final int media_actions = 0x7f080117;
        public static final int normal = 0x7f080147;
        public static final int notification_background = 0x7f080149;
        public static final int notification_main_column = 0x7f08014a;
        public static final int notification_main_column_container = 0x7f08014b;
        public static final int right_icon = 0x7f080169;
        public static final int right_side = 0x7f08016a;
        public static final int status_bar_latest_event_content = 0x7f0801a5;
        public static final int text = 0x7f0801bd;
        public static final int text2 = 0x7f0801be;
        public static final int time = 0x7f0801cc;
        public static final int title = 0x7f0801cd;
        private id() {}
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f090004;
        public static final int status_bar_notification_info_maxnum = 0x7f090036;
        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 0x7f0b0063;
        public static final int notification_action_tombstone = 0x7f0b0064;
        public static final int notification_media_action = 0x7f0b0065;
        public static final int notification_media_cancel_action = 0x7f0b0066;
        public static final int notification_template_big_media = 0x7f0b0067;
        public static final int notification_template_big_media_custom = 0x7f0b0068;
        public static final int notification_template_big_media_narrow = 0x7f0b0069;
        public static final int notification_template_big_media_narrow_custom = 0x7f0b006a;
        public static final int notification_template_custom_big = 0x7f0b006b;
        public static final int notification_template_icon_group = 0x7f0b006c;
        public static final int notification_template_lines_media = 0x7f0b006d;
        public static final int notification_template_media = 0x7f0b006e;
        public static final int notification_template_media_custom = 0x7f0b006f;
        public static final int notification_template_part_chronometer = 0x7f0b0070;
        public static final int notification_template_part_time = 0x7f0b0071;
        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f0f00a3;
        private string() {} 
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f1001bb;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f1001bc;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f1001bd;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f1001be;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f1001bf;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f1001c0;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f1001c1;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f1001c2;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f1001c3;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f1001c4;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f10031d;
        public static final int Widget_Compat_NotificationActionText = 0x7f10031e;
        private style() {}
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00000006;
        public static final int[] FontFamily = {
            0x7f0301be, 0x7f0301bf, 0x7f0301c0, 0x7f0301c1,
            0x7f0301c2, 0x7f0301c3, 0x7f0301c4
        };
        public static final int[] FontFamilyFont = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
            0x01010570, 0x7f0301bc, 0x7f0301c5, 0x7f0301c6,
            0x7f0301c7, 0x7f03043e
        };
        private styleable() {}
    }
}
