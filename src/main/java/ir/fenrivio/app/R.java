package ir.fenrivio.app;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131034145;

    public static int purple_200 = 2131034869;

    public static int purple_500 = 2131034870;

    public static int purple_700 = 2131034871;

    public static int teal_200 = 2131034884;

    public static int teal_700 = 2131034885;

    public static int white = 2131034890;

    private color() {}
  }

  public static final class drawable {
    public static int asq = 2131165304;

    public static int chart = 2131165315;

    public static int child = 2131165316;

    public static int child_info = 2131165317;

    public static int contact_us = 2131165318;

    public static int growth = 2131165324;

    public static int ic_launcher_background = 2131165335;

    public static int ic_launcher_foreground = 2131165336;

    public static int logo = 2131165345;

    public static int nurse = 2131165418;

    public static int register = 2131165419;

    public static int result = 2131165420;

    public static int search = 2131165421;

    public static int test_count = 2131165422;

    public static int user_count = 2131165426;

    private drawable() {}
  }

  public static final class font {
    public static int iranyekan_mobile_bold = 2131230720;

    public static int iranyekan_mobile_extra_bold = 2131230721;

    public static int iranyekan_mobile_medium = 2131230722;

    public static int iranyekan_mobile_regular = 2131230723;

    private font() {}
  }

  public static final class id {
    public static int tvContent = 2131296719;

    private id() {}
  }

  public static final class layout {
    public static int marker_view = 2131492915;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_round = 2131623937;

    private mipmap() {}
  }

  public static final class raw {
    public static int loading = 2131755008;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131820572;

    public static int base_url = 2131820660;

    public static int no = 2131820659;

    private string() {}
  }

  public static final class style {
    public static int Theme_FenriVio = 2131886710;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;

    private xml() {}
  }
}
