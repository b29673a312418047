package com.zendesk.sdk.guide.providers;

public final class R {

  private R() {}

  public static final class attr {

    private attr() {}

    public static int alpha = 0x7f040040;

    public static int font = 0x7f04031b;

    public static int fontProviderAuthority = 0x7f04031d;

    public static int fontProviderCerts = 0x7f04031e;

    public static int fontProviderFetchStrategy = 0x7f040320;

    public static int fontProviderFetchTimeout = 0x7f040321;

    public static int fontProviderPackage = 0x7f040322;

    public static int fontProviderQuery = 0x7f040323;

    public static int fontStyle = 0x7f040325;

    public static int fontVariationSettings = 0x7f040326;

    public static int fontWeight = 0x7f040327;

    public static int ttcIndex = 0x7f04072d;
  }

  public static final class color {

    private color() {}

    public static int notification_action_color_filter = 0x7f060488;

    public static int notification_icon_bg_color = 0x7f06048a;

    public static int ripple_material_light = 0x7f06049f;

    public static int secondary_text_default_material_light = 0x7f0604a7;
  }

  public static final class dimen {

    private dimen() {}

    public static int compat_button_inset_horizontal_material = 0x7f070096;

    public static int compat_button_inset_vertical_material = 0x7f070097;

    public static int compat_button_padding_horizontal_material = 0x7f070098;

    public static int compat_button_padding_vertical_material = 0x7f070099;

    public static int compat_control_corner_material = 0x7f07009a;

    public static int compat_notification_large_icon_max_height = 0x7f07009b;

    public static int compat_notification_large_icon_max_width = 0x7f07009c;

    public static int notification_action_icon_size = 0x7f0704f1;

    public static int notification_action_text_size = 0x7f0704f2;

    public static int notification_big_circle_margin = 0x7f0704f3;

    public static int notification_content_margin_start = 0x7f0704f4;

    public static int notification_large_icon_height = 0x7f0704f5;

    public static int notification_large_icon_width = 0x7f0704f6;

    public static int notification_main_column_padding_top = 0x7f0704f7;

    public static int notification_media_narrow_margin = 0x7f0704f8;

    public static int notification_right_icon_size = 0x7f0704f9;

    public static int notification_right_side_padding_top = 0x7f0704fa;

    public static int notification_small_icon_background_padding = 0x7f0704fb;

    public static int notification_small_icon_size_as_large = 0x7f0704fc;

    public static int notification_subtext_size = 0x7f0704fd;

    public static int notification_top_pad = 0x7f0704fe;

    public static int notification_top_pad_large_text = 0x7f0704ff;
  }

  public static final class drawable {

    private drawable() {}

    public static int notification_action_background = 0x7f08043d;

    public static int notification_bg = 0x7f08043e;

    public static int notification_bg_low = 0x7f08043f;

    public static int notification_bg_low_normal = 0x7f080440;

    public static int notification_bg_low_pressed = 0x7f080441;

    public static int notification_bg_normal = 0x7f080442;

    public static int notification_bg_normal_pressed = 0x7f080443;

    public static int notification_icon_background = 0x7f080446;

    public static int notification_template_icon_bg = 0x7f080448;

    public static int notification_template_icon_low_bg = 0x7f080449;

    public static int notification_tile_bg = 0x7f08044a;

    public static int notify_panel_notification_icon_bg = 0x7f08044b;
  }

  public static final class id {

    private id() {}

    public static int action_container = 0x7f0a0055;

    public static int action_divider = 0x7f0a0057;

    public static int action_image = 0x7f0a005c;

    public static int action_text = 0x7f0a0068;

    public static int actions = 0x7f0a006a;

    public static int async = 0x7f0a00e6;

    public static int blocking = 0x7f0a020b;

    public static int chronometer = 0x7f0a0324;

    public static int forever = 0x7f0a0554;

    public static int icon = 0x7f0a06ab;

    public static int icon_group = 0x7f0a06af;

    public static int info = 0x7f0a06dd;

    public static int italic = 0x7f0a0701;

    public static int line1 = 0x7f0a0744;

    public static int line3 = 0x7f0a0745;

    public static int normal = 0x7f0a089e;

    public static int notification_background = 0x7f0a08a7;

    public static int notification_main_column = 0x7f0a08a9;

    public static int notification_main_column_container = 0x7f0a08aa;

    public static int right_icon = 0x7f0a0a67;

    public static int right_side = 0x7f0a0a69;

    public static int tag_transition_group = 0x7f0a0c36;

    public static int tag_unhandled_key_event_manager = 0x7f0a0c37;

    public static int tag_unhandled_key_listeners = 0x7f0a0c38;

    public static int text = 0x7f0a0c58;

    public static int text2 = 0x7f0a0c59;

    public static int time = 0x7f0a0cde;

    public static int title = 0x7f0a0ce6;
  }

  public static final class integer {

    private integer() {}

    public static int status_bar_notification_info_maxnum = 0x7f0b005f;
  }

  public static final class layout {

    private layout() {}

    public static int notification_action = 0x7f0d0286;

    public static int notification_action_tombstone = 0x7f0d0287;

    public static int notification_template_custom_big = 0x7f0d0296;

    public static int notification_template_icon_group = 0x7f0d0297;

    public static int notification_template_part_chronometer = 0x7f0d029b;

    public static int notification_template_part_time = 0x7f0d029c;
  }

  public static final class string {

    private string() {}

    public static int status_bar_notification_info_overflow = 0x7f140e7a;
  }

  public static final class style {

    private style() {}

    public static int TextAppearance_Compat_Notification = 0x7f150357;

    public static int TextAppearance_Compat_Notification_Info = 0x7f150358;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f15035a;

    public static int TextAppearance_Compat_Notification_Time = 0x7f15035d;

    public static int TextAppearance_Compat_Notification_Title = 0x7f15035f;

    public static int Widget_Compat_NotificationActionContainer = 0x7f150545;

    public static int Widget_Compat_NotificationActionText = 0x7f150546;
  }

  public static final class styleable {

    private styleable() {}

    public static int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040040, 0x7f0403b6, };

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = { 0x7f04031d, 0x7f04031e, 0x7f04031f, 0x7f040320, 0x7f040321, 0x7f040322,
        0x7f040323, 0x7f040324, };

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04031b,
        0x7f040325, 0x7f040326, 0x7f040327, 0x7f04072d, };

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

    public static int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4,
        0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513, };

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

    public static int[] GradientColorItem = { 0x010101a5, 0x01010514, };

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;
  }

  public static final class xml {

    private xml() {}

    public static int zendesk_user_attachments = 0x7f170011;
  }
}
