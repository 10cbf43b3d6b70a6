package com.cyvevex.digipass.sdk.utils.devicebinding;

import runtime.StringTable;

public final class R {

    public static final class drawable {
        static {
            StringTable.initialize(drawable.class, 217);
        }

        public final static int notification_template_icon_bg = 0;
        public final static int notification_bg_normal = 0;
        public final static int notification_tile_bg = 0;
        public final static int notification_icon_background = 0;
        public final static int notification_action_background = 0;
        public final static int notification_bg_low = 0;
        public final static int notification_template_icon_low_bg = 0;
        public final static int notify_panel_notification_icon_bg = 0;
        public final static int notification_bg_normal_pressed = 0;
        public final static int notification_bg = 0;
        public final static int notification_bg_low_pressed = 0;
        public final static int notification_bg_low_normal = 0;
    }

    public static final class string {

        static {
            StringTable.initialize(string.class, 681);
        }

        public final static int status_bar_notification_info_overflow = 0;
    }

    public static final class attr {
        static {
            StringTable.initialize(attr.class, 34);
        }

        public final static int keylines = 0;
        public final static int shortcutMatchRequired = 0;
        public final static int alpha = 0;
        public final static int layout_insetEdge = 0;
        public final static int fontVariationSettings = 0;
        public final static int ttcIndex = 0;
        public final static int fontStyle = 0;
        public final static int fontProviderAuthority = 0;
        public final static int fontProviderSystemFontFamily = 0;
        public final static int layout_keyline = 0;
        public final static int fontWeight = 0;
        public final static int layout_anchorGravity = 0;
        public final static int statusBarBackground = 0;
        public final static int queryPatterns = 0;
        public final static int font = 0;
        public final static int fontProviderFetchStrategy = 0;
        public final static int coordinatorLayoutStyle = 0;
        public final static int fontProviderFetchTimeout = 0;
        public final static int nestedScrollViewStyle = 0;
        public final static int layout_dodgeInsetEdges = 0;
        public final static int fontProviderCerts = 0;
        public final static int layout_behavior = 0;
        public final static int fontProviderPackage = 0;
        public final static int fontProviderQuery = 0;
        public final static int layout_anchor = 0;
    }

    public static final class color {

        static {
            StringTable.initialize(color.class, 366);
        }

        public final static int androidx_core_secondary_text_default_material_light = 0;
        public final static int ripple_material_light = 0;
        public final static int androidx_core_ripple_material_light = 0;
        public final static int primary_text_default_material_dark = 0;
        public final static int notification_action_color_filter = 0;
        public final static int secondary_text_default_material_light = 0;
        public final static int notification_icon_bg_color = 0;
        public final static int secondary_text_default_material_dark = 0;
    }

    public static final class dimen {
        static {
            StringTable.initialize(dimen.class, 318);
        }

        public final static int notification_content_margin_start = 0;
        public final static int compat_notification_large_icon_max_width = 0;
        public final static int notification_big_circle_margin = 0;
        public final static int notification_subtext_size = 0;
        public final static int compat_button_inset_horizontal_material = 0;
        public final static int notification_main_column_padding_top = 0;
        public final static int notification_large_icon_width = 0;
        public final static int notification_small_icon_size_as_large = 0;
        public final static int notification_media_narrow_margin = 0;
        public final static int compat_button_padding_vertical_material = 0;
        public final static int notification_right_icon_size = 0;
        public final static int notification_top_pad_large_text = 0;
        public final static int notification_right_side_padding_top = 0;
        public final static int notification_top_pad = 0;
        public final static int compat_button_inset_vertical_material = 0;
        public final static int notification_action_text_size = 0;
        public final static int notification_small_icon_background_padding = 0;
        public final static int compat_button_padding_horizontal_material = 0;
        public final static int compat_notification_large_icon_max_height = 0;
        public final static int notification_large_icon_height = 0;
        public final static int compat_control_corner_material = 0;
        public final static int notification_action_icon_size = 0;
    }

    public static final class integer {
        static {
            StringTable.initialize(integer.class, 853);
        }

        public final static int cancel_button_image_alpha = 0;
        public final static int status_bar_notification_info_maxnum = 0;
    }

    public static final class layout {
        static {
            StringTable.initialize(layout.class, 459);
        }

        public final static int notification_action = 0;
        public final static int notification_template_custom_big = 0;
        public final static int notification_template_icon_group = 0;
        public final static int custom_dialog = 0;
        public final static int notification_template_part_time = 0;
        public final static int notification_template_part_chronometer = 0;
        public final static int notification_action_tombstone = 0;
    }

    public static final class id {
        static {
            StringTable.initialize(id.class, 30);
        }

        public final static int top = 0;
        public final static int none = 0;
        public final static int icon = 0;
        public final static int right = 0;
        public final static int tag_transition_group = 0;
        public final static int tag_accessibility_pane_title = 0;
        public final static int accessibility_custom_action_12 = 0;
        public final static int line3 = 0;
        public final static int accessibility_custom_action_18 = 0;
        public final static int blocking = 0;
        public final static int async = 0;
        public final static int accessibility_custom_action_13 = 0;
        public final static int forever = 0;
        public final static int dialog_button = 0;
        public final static int accessibility_custom_action_5 = 0;
        public final static int accessibility_custom_action_14 = 0;
        public final static int info = 0;
        public final static int accessibility_custom_action_20 = 0;
        public final static int accessibility_custom_action_30 = 0;
        public final static int accessibility_custom_action_2 = 0;
        public final static int accessibility_custom_action_19 = 0;
        public final static int accessibility_custom_action_29 = 0;
        public final static int right_side = 0;
        public final static int action_text = 0;
        public final static int tag_accessibility_heading = 0;
        public final static int right_icon = 0;
        public final static int bottom = 0;
        public final static int accessibility_custom_action_17 = 0;
        public final static int accessibility_custom_action_26 = 0;
        public final static int actions = 0;
        public final static int chronometer = 0;
        public final static int action_image = 0;
        public final static int time = 0;
        public final static int title = 0;
        public final static int tag_on_apply_window_listener = 0;
        public final static int italic = 0;
        public final static int accessibility_custom_action_3 = 0;
        public final static int accessibility_custom_action_24 = 0;
        public final static int accessibility_custom_action_22 = 0;
        public final static int accessibility_custom_action_27 = 0;
        public final static int tag_screen_reader_focusable = 0;
        public final static int text = 0;
        public final static int accessibility_custom_action_21 = 0;
        public final static int end = 0;
        public final static int action_container = 0;
        public final static int tag_window_insets_animation_callback = 0;
        public final static int notification_background = 0;
        public final static int action_divider = 0;
        public final static int notification_main_column_container = 0;
        public final static int line1 = 0;
        public final static int accessibility_custom_action_8 = 0;
        public final static int accessibility_custom_action_16 = 0;
        public final static int text2 = 0;
        public final static int tag_unhandled_key_event_manager = 0;
        public final static int notification_main_column = 0;
        public final static int accessibility_custom_action_23 = 0;
        public final static int accessibility_custom_action_28 = 0;
        public final static int accessibility_custom_action_1 = 0;
        public final static int left = 0;
        public final static int normal = 0;
        public final static int tag_unhandled_key_listeners = 0;
        public final static int start = 0;
        public final static int accessibility_custom_action_0 = 0;
        public final static int accessibility_custom_action_9 = 0;
        public final static int accessibility_custom_action_4 = 0;
        public final static int icon_group = 0;
        public final static int accessibility_custom_action_10 = 0;
        public final static int accessibility_custom_action_25 = 0;
        public final static int tag_on_receive_content_mime_types = 0;
        public final static int tag_state_description = 0;
        public final static int tag_accessibility_clickable_spans = 0;
        public final static int accessibility_custom_action_11 = 0;
        public final static int tag_accessibility_actions = 0;
        public final static int accessibility_custom_action_6 = 0;
        public final static int accessibility_custom_action_15 = 0;
        public final static int accessibility_custom_action_7 = 0;
        public final static int tag_on_receive_content_listener = 0;
        public final static int accessibility_action_clickable_span = 0;
        public final static int accessibility_custom_action_31 = 0;
    }

    public static final class style {
        static {
            StringTable.initialize(style.class, 117);
        }

        public final static int Widget_Compat_NotificationActionContainer = 0;
        public final static int Widget_Support_CoordinatorLayout = 0;
        public final static int TextAppearance_Compat_Notification_Time = 0;
        public final static int TextAppearance_Compat_Notification = 0;
        public final static int TextAppearance_Compat_Notification_Title = 0;
        public final static int Widget_Compat_NotificationActionText = 0;
        public final static int TextAppearance_Compat_Notification_Info = 0;
        public final static int TextAppearance_Compat_Notification_Line2 = 0;
    }

    public static final class styleable {

        static {
            StringTable.initialize(styleable.class, 35);
        }

        public final static int ColorStateListItem_android_color = 0;
        public final static int GradientColor_android_centerX = 0;
        public final static int Capability_queryPatterns = 0;
        public final static int GradientColor_android_tileMode = 0;
        public final static int CoordinatorLayout_Layout_layout_behavior = 0;
        public final static int GradientColor_android_endY = 0;
        public final static int FontFamilyFont_fontVariationSettings = 0;
        public final static int CoordinatorLayout_Layout_layout_anchorGravity = 0;
        public final static int FontFamilyFont_fontStyle = 0;
        public final static int FontFamilyFont_ttcIndex = 0;
        public final static int FontFamily_fontProviderSystemFontFamily = 0;
        public final static int GradientColor_android_startY = 0;
        public final static int ColorStateListItem_alpha = 0;
        public final static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public final static int CoordinatorLayout_keylines = 0;
        public final static int Capability_shortcutMatchRequired = 0;
        public final static int FontFamilyFont_fontWeight = 0;
        public final static int FontFamily_fontProviderFetchTimeout = 0;
        public final static int GradientColor_android_endX = 0;
        public final static int GradientColor_android_centerY = 0;
        public final static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0;
        public final static int ColorStateListItem_android_alpha = 0;
        public final static int FontFamily_fontProviderCerts = 0;
        public final static int CoordinatorLayout_Layout_layout_anchor = 0;
        public final static int GradientColor_android_endColor = 0;
        public final static int GradientColorItem_android_color = 0;
        public final static int FontFamilyFont_android_fontStyle = 0;
        public final static int CoordinatorLayout_Layout_layout_keyline = 0;
        public final static int FontFamilyFont_android_ttcIndex = 0;
        public final static int GradientColor_android_startX = 0;
        public final static int CoordinatorLayout_Layout_layout_insetEdge = 0;
        public final static int GradientColorItem_android_offset = 0;
        public final static int FontFamilyFont_android_fontVariationSettings = 0;
        public final static int GradientColor_android_type = 0;
        public final static int GradientColor_android_centerColor = 0;
        public final static int GradientColor_android_gradientRadius = 0;
        public final static int FontFamilyFont_android_font = 0;
        public final static int GradientColor_android_startColor = 0;
        public final static int FontFamily_fontProviderPackage = 0;
        public final static int CoordinatorLayout_statusBarBackground = 0;
        public final static int FontFamily_fontProviderFetchStrategy = 0;
        public final static int FontFamily_fontProviderQuery = 0;
        public final static int FontFamilyFont_font = 0;
        public final static int FontFamilyFont_android_fontWeight = 0;
        public final static int FontFamily_fontProviderAuthority = 0;

        public final static int[] Capability = {2130903990, 2130904043};
        public final static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903088, 2130903668};
        public final static int[] CoordinatorLayout = {2130903667, 2130904105};
        public final static int[] CoordinatorLayout_Layout = {16842931, 2130903679, 2130903680, 2130903681, 2130903730, 2130903740, 2130903741};
        public final static int[] FontFamily = {2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569};
        public final static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903560, 2130903570, 2130903571, 2130903572, 2130904305};
        public final static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public final static int[] GradientColorItem = {16843173, 16844052};

    }
}
