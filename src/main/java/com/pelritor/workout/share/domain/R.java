package com.pelritor.workout.share.domain;

public final class R {
  private R() {}

  public static final class string {
    public static int app_name = 2132018086;
    public static int log_in = 2132019804;
    public static int under_armour = 2132021238;

    private string() {}
  }

  public static final class dimen {
    public static int button_horizontal_margin = 2131165301;
    public static int button_vertical_margin = 2131165304;
    public static int button_horizontal_padding = 2131165302;
    public static int button_vertical_padding = 2131165305;

    private dimen() {}
  }

  public static final class drawable {
    public static int ua_button = 2131231976;
    public static int ua_btn = 2131231973;
    public static int ua_btn_pressed = 2131231975;
    public static int ua_btn_disabled = 2131231974;
    public static int ua_logo = 2131231980;

    private drawable() {}
  }
}
