package com.pelritor.mapping.domain;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130772016;

        private anim() {
        }
    }

    public static final class animator {
        public static int fragment_close_enter = 2130837511;
        public static int fragment_close_exit = 2130837512;
        public static int fragment_fade_enter = 2130837513;
        public static int fragment_fade_exit = 2130837514;
        public static int fragment_open_enter = 2130837515;
        public static int fragment_open_exit = 2130837516;

        private animator() {
        }
    }

    public static final class attr {
        public static int alpha = 2130968640;
        public static int font = 2130969371;
        public static int fontProviderAuthority = 2130969373;
        public static int fontProviderCerts = 2130969374;
        public static int fontProviderFetchStrategy = 2130969376;
        public static int fontProviderFetchTimeout = 2130969377;
        public static int fontProviderPackage = 2130969378;
        public static int fontProviderQuery = 2130969379;
        public static int fontProviderSystemFontFamily = 2130969380;
        public static int fontStyle = 2130969381;
        public static int fontVariationSettings = 2130969382;
        public static int fontWeight = 2130969383;
        public static int lStar = 2130969526;
        public static int nestedScrollViewStyle = 2130969847;
        public static int queryPatterns = 2130969945;
        public static int shortcutMatchRequired = 2130970050;
        public static int ttcIndex = 2130970413;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099681;
        public static int androidx_core_secondary_text_default_material_light = 2131099682;
        public static int notification_action_color_filter = 2131100808;
        public static int notification_icon_bg_color = 2131100810;
        public static int ripple_material_light = 2131100831;
        public static int secondary_text_default_material_light = 2131100839;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165334;
        public static int compat_button_inset_vertical_material = 2131165335;
        public static int compat_button_padding_horizontal_material = 2131165336;
        public static int compat_button_padding_vertical_material = 2131165337;
        public static int compat_control_corner_material = 2131165338;
        public static int compat_notification_large_icon_max_height = 2131165339;
        public static int compat_notification_large_icon_max_width = 2131165340;
        public static int notification_action_icon_size = 2131166449;
        public static int notification_action_text_size = 2131166450;
        public static int notification_big_circle_margin = 2131166451;
        public static int notification_content_margin_start = 2131166452;
        public static int notification_large_icon_height = 2131166453;
        public static int notification_large_icon_width = 2131166454;
        public static int notification_main_column_padding_top = 2131166455;
        public static int notification_media_narrow_margin = 2131166456;
        public static int notification_right_icon_size = 2131166457;
        public static int notification_right_side_padding_top = 2131166458;
        public static int notification_small_icon_background_padding = 2131166459;
        public static int notification_small_icon_size_as_large = 2131166460;
        public static int notification_subtext_size = 2131166461;
        public static int notification_top_pad = 2131166462;
        public static int notification_top_pad_large_text = 2131166463;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231805;
        public static int notification_bg = 2131231806;
        public static int notification_bg_low = 2131231807;
        public static int notification_bg_low_normal = 2131231808;
        public static int notification_bg_low_pressed = 2131231809;
        public static int notification_bg_normal = 2131231810;
        public static int notification_bg_normal_pressed = 2131231811;
        public static int notification_icon_background = 2131231814;
        public static int notification_template_icon_bg = 2131231816;
        public static int notification_template_icon_low_bg = 2131231817;
        public static int notification_tile_bg = 2131231818;
        public static int notify_panel_notification_icon_bg = 2131231819;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361819;
        public static int accessibility_custom_action_0 = 2131361820;
        public static int accessibility_custom_action_1 = 2131361821;
        public static int accessibility_custom_action_10 = 2131361822;
        public static int accessibility_custom_action_11 = 2131361823;
        public static int accessibility_custom_action_12 = 2131361824;
        public static int accessibility_custom_action_13 = 2131361825;
        public static int accessibility_custom_action_14 = 2131361826;
        public static int accessibility_custom_action_15 = 2131361827;
        public static int accessibility_custom_action_16 = 2131361828;
        public static int accessibility_custom_action_17 = 2131361829;
        public static int accessibility_custom_action_18 = 2131361830;
        public static int accessibility_custom_action_19 = 2131361831;
        public static int accessibility_custom_action_2 = 2131361832;
        public static int accessibility_custom_action_20 = 2131361833;
        public static int accessibility_custom_action_21 = 2131361834;
        public static int accessibility_custom_action_22 = 2131361835;
        public static int accessibility_custom_action_23 = 2131361836;
        public static int accessibility_custom_action_24 = 2131361837;
        public static int accessibility_custom_action_25 = 2131361838;
        public static int accessibility_custom_action_26 = 2131361839;
        public static int accessibility_custom_action_27 = 2131361840;
        public static int accessibility_custom_action_28 = 2131361841;
        public static int accessibility_custom_action_29 = 2131361842;
        public static int accessibility_custom_action_3 = 2131361843;
        public static int accessibility_custom_action_30 = 2131361844;
        public static int accessibility_custom_action_31 = 2131361845;
        public static int accessibility_custom_action_4 = 2131361846;
        public static int accessibility_custom_action_5 = 2131361847;
        public static int accessibility_custom_action_6 = 2131361848;
        public static int accessibility_custom_action_7 = 2131361849;
        public static int accessibility_custom_action_8 = 2131361850;
        public static int accessibility_custom_action_9 = 2131361851;
        public static int action_container = 2131361877;
        public static int action_divider = 2131361879;
        public static int action_image = 2131361884;
        public static int action_text = 2131361896;
        public static int actions = 2131361898;
        public static int async = 2131362022;
        public static int blocking = 2131362315;
        public static int chronometer = 2131362596;
        public static int dialog_button = 2131362812;
        public static int forever = 2131363156;
        public static int fragment_container_view_tag = 2131363180;
        public static int icon = 2131363499;
        public static int icon_group = 2131363503;
        public static int info = 2131363549;
        public static int italic = 2131363585;
        public static int line1 = 2131363652;
        public static int line3 = 2131363653;
        public static int normal = 2131363998;
        public static int notification_background = 2131364007;
        public static int notification_main_column = 2131364009;
        public static int notification_main_column_container = 2131364010;
        public static int right_icon = 2131364455;
        public static int right_side = 2131364457;
        public static int special_effects_controller_view_tag = 2131364730;
        public static int tag_accessibility_actions = 2131364907;
        public static int tag_accessibility_clickable_spans = 2131364908;
        public static int tag_accessibility_heading = 2131364909;
        public static int tag_accessibility_pane_title = 2131364910;
        public static int tag_on_apply_window_listener = 2131364912;
        public static int tag_on_receive_content_listener = 2131364913;
        public static int tag_on_receive_content_mime_types = 2131364914;
        public static int tag_screen_reader_focusable = 2131364915;
        public static int tag_state_description = 2131364916;
        public static int tag_transition_group = 2131364918;
        public static int tag_unhandled_key_event_manager = 2131364919;
        public static int tag_unhandled_key_listeners = 2131364920;
        public static int tag_window_insets_animation_callback = 2131364921;
        public static int text = 2131364952;
        public static int text2 = 2131364953;
        public static int time = 2131365086;
        public static int title = 2131365094;
        public static int view_tree_lifecycle_owner = 2131365394;
        public static int view_tree_on_back_pressed_dispatcher_owner = 2131365395;
        public static int view_tree_saved_state_registry_owner = 2131365396;
        public static int view_tree_view_model_store_owner = 2131365397;
        public static int visible_removing_fragment_view_tag = 2131365400;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427423;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558518;
        public static int notification_action = 2131559046;
        public static int notification_action_tombstone = 2131559047;
        public static int notification_template_custom_big = 2131559062;
        public static int notification_template_icon_group = 2131559063;
        public static int notification_template_part_chronometer = 2131559067;
        public static int notification_template_part_time = 2131559068;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2132020858;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083543;
        public static int TextAppearance_Compat_Notification_Info = 2132083544;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083546;
        public static int TextAppearance_Compat_Notification_Time = 2132083549;
        public static int TextAppearance_Compat_Notification_Title = 2132083551;
        public static int Widget_Compat_NotificationActionContainer = 2132084037;
        public static int Widget_Compat_NotificationActionText = 2132084038;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] Capability = {
                2130969945,
                2130970050
        };
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] ColorStateListItem = {
                16843173,
                16843551,
                16844359,
                2130968640,
                2130969526
        };
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {
                2130969373,
                2130969374,
                2130969375,
                2130969376,
                2130969377,
                2130969378,
                2130969379,
                2130969380
        };
        public static int[] FontFamilyFont = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969371,
                2130969381,
                2130969382,
                2130969383,
                2130970413
        };
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] Fragment = {
                16842755,
                16842960,
                16842961
        };
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int[] FragmentContainerView = {
                16842755,
                16842961
        };
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int[] GradientColor = {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };
        public static int GradientColorItem_android_color = 0;
        public static int[] GradientColorItem = {
                16843173,
                16844052
        };
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        private styleable() {
        }
    }
}
