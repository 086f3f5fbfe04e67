package app;

/** Generated resource identifiers. */
public final class R {
  private R() {}

  /** Attribute arrays and the indices of their entries. */
  public static final class Styleable {
    public static final int TenAttrs_third = 2;

    public static final int[] FiveAttrs = new int[] { 16843173, 16843551, 16844359, 2130968624, 2130968986 };

    public static final int[] SevenAttrs = new int[] { 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828 };
    public static final int SevenAttrs_first = 0;

    public static final int TenAttrs_first = 0;
    public static final int TenAttrs_eighth = 7;
    public static final int SevenAttrs_fourth = 3;
    public static final int ImageAttrs_second = 1;
    public static final int SevenAttrs_second = 1;
    public static final int TenAttrs_second = 1;

    public static final int SevenAttrs_fifth = 4;
    public static final int FiveAttrs_second = 1;
    public static final int FiveAttrs_first = 0;
    public static final int FiveAttrs_fourth = 3;
    public static final int FiveAttrs_third = 2;
    public static final int FiveAttrs_fifth = 4;
    public static final int TenAttrs_ninth = 8;
    public static final int TenAttrs_sixth = 5;
    public static final int TwelveAttrs_third = 2;
    public static final int SevenAttrs_third = 2;
    public static final int TenAttrs_seventh = 6;
    public static final int SevenAttrs_sixth = 5;
    public static final int SevenAttrs_seventh = 6;
    public static final int TwelveAttrs_eighth = 7;
    public static final int TenAttrs_fifth = 4;
    public static final int TenAttrs_fourth = 3;
    public static final int ImageAttrs_first = 0;
    public static final int TwelveAttrs_sixth = 5;
    public static final int TwelveAttrs_tenth = 9;
    public static final int TenAttrs_tenth = 9;
    public static final int TwelveAttrs_first = 0;
    public static final int TwelveAttrs_second = 1;
    public static final int TwelveAttrs_ninth = 8;
    public static final int TwelveAttrs_fourth = 3;
    public static final int TwelveAttrs_fifth = 4;
    public static final int TwelveAttrs_seventh = 6;
    public static final int TwelveAttrs_eleventh = 10;
    public static final int TwelveAttrs_twelfth = 11;

    public static final int[] ImageAttrs = new int[] { 16843173, 16844052 };

    public static final int[] TwelveAttrs = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static final int[] TenAttrs = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239 };

    private Styleable() {}
  }

  public static final class Attr {
    public static final int attr00f4 = 2130968820;
    public static final int attr00f6 = 2130968822;
    public static final int attr0030 = 2130968624;
    public static final int attr00f7 = 2130968823;
    public static final int attr00f8 = 2130968824;
    public static final int attr00f9 = 2130968825;
    public static final int attr00fa = 2130968826;
    public static final int attr00fb = 2130968827;
    public static final int attr0297 = 2130969239;
    public static final int attr00ff = 2130968831;
    public static final int attr00fe = 2130968830;
    public static final int attr00fd = 2130968829;

    private Attr() {}
  }

  public static final class Color {
    public static final int color010e = 2131099918;
    public static final int color00f2 = 2131099890;
    public static final int color00f1 = 2131099889;
    public static final int color0110 = 2131099920;

    private Color() {}
  }

  public static final class Dimen {
    public static final int dimen0156 = 2131165526;
    public static final int dimen0057 = 2131165271;
    public static final int dimen014f = 2131165519;
    public static final int dimen0055 = 2131165269;
    public static final int dimen0054 = 2131165268;
    public static final int dimen0056 = 2131165270;
    public static final int dimen0058 = 2131165272;
    public static final int dimen005a = 2131165274;
    public static final int dimen015a = 2131165530;
    public static final int dimen0155 = 2131165525;
    public static final int dimen0150 = 2131165520;
    public static final int dimen0157 = 2131165527;
    public static final int dimen015b = 2131165531;
    public static final int dimen0158 = 2131165528;
    public static final int dimen0151 = 2131165521;
    public static final int dimen0153 = 2131165523;
    public static final int dimen0159 = 2131165529;
    public static final int dimen014d = 2131165517;
    public static final int dimen0059 = 2131165273;
    public static final int dimen014e = 2131165518;
    public static final int dimen0152 = 2131165522;
    public static final int dimen0154 = 2131165524;

    private Dimen() {}
  }

  public static final class Drawable {
    public static final int drawable0170 = 2131231088;
    public static final int drawable016f = 2131231087;
    public static final int drawable0173 = 2131231091;
    public static final int drawable0175 = 2131231093;
    public static final int drawable0174 = 2131231092;

    public static final int drawable0178 = 2131231096;
    public static final int drawable017b = 2131231099;
    public static final int drawable0172 = 2131231090;
    public static final int drawable017a = 2131231098;
    public static final int drawable0171 = 2131231089;
    public static final int drawable0176 = 2131231094;
    public static final int drawable0179 = 2131231097;

    private Drawable() {}
  }

  public static final class Layout {
    public static final int layout01ff = 2131558911;
    public static final int layout01f6 = 2131558902;
    public static final int layout01f7 = 2131558903;
    public static final int layout0204 = 2131558916;
    public static final int layout0200 = 2131558912;
    public static final int layout0205 = 2131558917;

    private Layout() {}
  }

  public static final class Style {
    public static final int style01ed = 2131952109;
    public static final int style01f4 = 2131952116;
    public static final int style01ef = 2131952111;
    public static final int style01ec = 2131952108;
    public static final int style02a2 = 2131952290;
    public static final int style01f2 = 2131952114;
    public static final int style02a3 = 2131952291;

    private Style() {}
  }

  public static final class Strings {
    public static final int string017f = 2131886463;

    private Strings() {}
  }

  public static final class Id {
    public static final int id0061 = 2131361889;
    public static final int id02a7 = 2131362471;
    public static final int id005b = 2131361883;
    public static final int id0058 = 2131361880;
    public static final int id005a = 2131361882;
    public static final int id0062 = 2131361890;
    public static final int id03e3 = 2131362787;
    public static final int id023f = 2131362367;
    public static final int id07a0 = 2131363744;
    public static final int id047e = 2131362942;
    public static final int id0152 = 2131362130;
    public static final int id008a = 2131361930;
    public static final int id007a = 2131361914;
    public static final int id08e0 = 2131364064;
    public static final int id072b = 2131363627;
    public static final int id07a3 = 2131363747;
    public static final int id0809 = 2131363849;
    public static final int id07a2 = 2131363746;
    public static final int id02b1 = 2131362481;
    public static final int id072a = 2131363626;
    public static final int id07a4 = 2131363748;
    public static final int id08d8 = 2131364056;
    public static final int id08d9 = 2131364057;
    public static final int id08df = 2131364063;
    public static final int id08da = 2131364058;
    public static final int id080a = 2131363850;
    public static final int id0923 = 2131364131;
    public static final int id0926 = 2131364134;

    private Id() {}
  }

  public static final class Integers {
    public static final int integer0013 = 2131427347;

    private Integers() {}
  }

}
