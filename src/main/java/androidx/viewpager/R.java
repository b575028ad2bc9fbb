package androidx.viewpager;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int alpha = 2130903087;

    public static int font = 2130903208;

    public static int fontProviderAuthority = 2130903210;

    public static int fontProviderCerts = 2130903211;

    public static int fontProviderFetchStrategy = 2130903213;

    public static int fontProviderFetchTimeout = 2130903214;

    public static int fontProviderPackage = 2130903215;

    public static int fontProviderQuery = 2130903216;

    public static int fontStyle = 2130903218;

    public static int fontVariationSettings = 2130903219;

    public static int fontWeight = 2130903220;

    public static int ttcIndex = 2130903422;
  }

  public static final class color {
    private color() {}

    public static int notification_action_color_filter = 2131034238;

    public static int notification_icon_bg_color = 2131034240;

    public static int ripple_material_light = 2131034253;

    public static int secondary_text_default_material_light = 2131034255;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 2131100391;

    public static int compat_button_inset_vertical_material = 2131100392;

    public static int compat_button_padding_horizontal_material = 2131100393;

    public static int compat_button_padding_vertical_material = 2131100394;

    public static int compat_control_corner_material = 2131100395;

    public static int compat_notification_large_icon_max_height = 2131100396;

    public static int compat_notification_large_icon_max_width = 2131100397;

    public static int notification_action_icon_size = 2131100416;

    public static int notification_action_text_size = 2131100417;

    public static int notification_big_circle_margin = 2131100418;

    public static int notification_content_margin_start = 2131100419;

    public static int notification_large_icon_height = 2131100420;

    public static int notification_large_icon_width = 2131100421;

    public static int notification_main_column_padding_top = 2131100422;

    public static int notification_media_narrow_margin = 2131100423;

    public static int notification_right_icon_size = 2131100424;

    public static int notification_right_side_padding_top = 2131100425;

    public static int notification_small_icon_background_padding = 2131100426;

    public static int notification_small_icon_size_as_large = 2131100427;

    public static int notification_subtext_size = 2131100428;

    public static int notification_top_pad = 2131100429;

    public static int notification_top_pad_large_text = 2131100430;
  }

  public static final class drawable {
    private drawable() {}

    public static int notification_action_background = 2131165345;

    public static int notification_bg = 2131165346;

    public static int notification_bg_low = 2131165347;

    public static int notification_bg_low_normal = 2131165348;

    public static int notification_bg_low_pressed = 2131165349;

    public static int notification_bg_normal = 2131165350;

    public static int notification_bg_normal_pressed = 2131165351;

    public static int notification_icon_background = 2131165352;

    public static int notification_template_icon_bg = 2131165354;

    public static int notification_template_icon_low_bg = 2131165355;

    public static int notification_tile_bg = 2131165356;

    public static int notify_panel_notification_icon_bg = 2131165357;
  }

  public static final class id {
    private id() {}

    public static int action_container = 2131296304;

    public static int action_divider = 2131296306;

    public static int action_image = 2131296309;

    public static int action_text = 2131296317;

    public static int actions = 2131296318;

    public static int async = 2131296330;

    public static int blocking = 2131296333;

    public static int chronometer = 2131296441;

    public static int forever = 2131296468;

    public static int icon = 2131296482;

    public static int icon_group = 2131296484;

    public static int info = 2131296493;

    public static int italic = 2131296494;

    public static int line1 = 2131296504;

    public static int line3 = 2131296505;

    public static int normal = 2131296521;

    public static int notification_background = 2131296522;

    public static int notification_main_column = 2131296523;

    public static int notification_main_column_container = 2131296524;

    public static int right_icon = 2131296543;

    public static int right_side = 2131296544;

    public static int tag_transition_group = 2131296604;

    public static int tag_unhandled_key_event_manager = 2131296605;

    public static int tag_unhandled_key_listeners = 2131296606;

    public static int text = 2131296608;

    public static int text2 = 2131296609;

    public static int time = 2131296615;

    public static int title = 2131296616;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 2131361799;
  }

  public static final class layout {
    private layout() {}

    public static int notification_action = 2131493499;

    public static int notification_action_tombstone = 2131493500;

    public static int notification_template_custom_big = 2131493507;

    public static int notification_template_icon_group = 2131493508;

    public static int notification_template_part_chronometer = 2131493512;

    public static int notification_template_part_time = 2131493513;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow = 2131755102;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 2131820848;

    public static int TextAppearance_Compat_Notification_Info = 2131820849;

    public static int TextAppearance_Compat_Notification_Line2 = 2131820851;

    public static int TextAppearance_Compat_Notification_Time = 2131820854;

    public static int TextAppearance_Compat_Notification_Title = 2131820856;

    public static int Widget_Compat_NotificationActionContainer = 2131820970;

    public static int Widget_Compat_NotificationActionText = 2131820971;
  }

  public static final class styleable {
    private styleable() {}

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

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

    public static int GradientColorItem_android_color = 0;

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

    public static int[] ColorStateListItem = new int[] {
        16843173,
        16843551,
        16844359,
        2130903087,
        2130903245
    };

    public static int[] FontFamily = new int[] {
        2130903210,
        2130903211,
        2130903212,
        2130903213,
        2130903214,
        2130903215,
        2130903216,
        2130903217
    };

    public static int[] FontFamilyFont = new int[] {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130903208,
        2130903218,
        2130903219,
        2130903220,
        2130903422
    };

    public static int[] GradientColor = new int[] {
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

    public static int[] GradientColorItem = new int[] {
        16843173,
        16844052
    };
  }
}
