package o;

public final class R {
   private R() {
   }

   public static final class attr {
      public static final int item1 = 2130968820;
      public static final int item10 = 2130968827;
      public static final int item11 = 2130968829;
      public static final int item12 = 2130969239;
      public static final int item2 = 2130968831;
      public static final int item3 = 2130968624;
      public static final int item4 = 2130968823;
      public static final int item5 = 2130968824;
      public static final int item6 = 2130968822;
      public static final int item7 = 2130968825;
      public static final int item8 = 2130968830;
      public static final int item9 = 2130968826;

      private attr() {
      }
   }

   public static final class bool {
      public static final int item1 = 2131099890;
      public static final int item2 = 2131099889;
      public static final int item3 = 2131099918;
      public static final int item4 = 2131099920;

      private bool() {
      }
   }

   public static final class color {
      public static final int item1 = 2131558916;
      public static final int item2 = 2131558902;
      public static final int item3 = 2131558912;
      public static final int item4 = 2131558903;
      public static final int item5 = 2131558911;
      public static final int item6 = 2131558917;

      private color() {
      }
   }

   public static final class dimen {
      public static final int item1 = 2131427347;

      private dimen() {
      }
   }

   public static final class id {
      public static final int item1 = 2131165272;
      public static final int item10 = 2131165271;
      public static final int item11 = 2131165270;
      public static final int item12 = 2131165274;
      public static final int item13 = 2131165519;
      public static final int item14 = 2131165517;
      public static final int item15 = 2131165518;
      public static final int item16 = 2131165273;
      public static final int item17 = 2131165524;
      public static final int item18 = 2131165521;
      public static final int item19 = 2131165520;
      public static final int item2 = 2131165522;
      public static final int item20 = 2131165527;
      public static final int item21 = 2131165531;
      public static final int item22 = 2131165530;
      public static final int item3 = 2131165523;
      public static final int item4 = 2131165525;
      public static final int item5 = 2131165526;
      public static final int item6 = 2131165529;
      public static final int item7 = 2131165528;
      public static final int item8 = 2131165269;
      public static final int item9 = 2131165268;

      private id() {
      }
   }

   public static final class integer {
      public static final int item1 = 2131886463;

      private integer() {
      }
   }

   public static final class layout {
      public static final int item1 = 2131231089;
      public static final int item10 = 2131231096;
      public static final int item11 = 2131231097;
      public static final int item12 = 2131231093;
      public static final int item2 = 2131231098;
      public static final int item3 = 2131231099;
      public static final int item4 = 2131231087;
      public static final int item5 = 2131231088;
      public static final int item6 = 2131231090;
      public static final int item7 = 2131231091;
      public static final int item8 = 2131231094;
      public static final int item9 = 2131231092;

      private layout() {
      }
   }

   public static final class string {
      public static final int item1 = 2131361880;
      public static final int item10 = 2131361889;
      public static final int item11 = 2131361883;
      public static final int item12 = 2131362130;
      public static final int item13 = 2131361930;
      public static final int item14 = 2131362367;
      public static final int item15 = 2131361914;
      public static final int item16 = 2131362471;
      public static final int item17 = 2131363627;
      public static final int item18 = 2131362942;
      public static final int item19 = 2131363626;
      public static final int item2 = 2131362787;
      public static final int item20 = 2131364134;
      public static final int item21 = 2131363747;
      public static final int item22 = 2131364056;
      public static final int item23 = 2131364058;
      public static final int item24 = 2131364063;
      public static final int item25 = 2131363850;
      public static final int item26 = 2131364057;
      public static final int item27 = 2131364064;
      public static final int item28 = 2131364131;
      public static final int item3 = 2131362481;
      public static final int item4 = 2131363744;
      public static final int item5 = 2131363849;
      public static final int item6 = 2131363746;
      public static final int item7 = 2131363748;
      public static final int item8 = 2131361882;
      public static final int item9 = 2131361890;

      private string() {
      }
   }

   public static final class style {
      public static final int item1 = 2131952109;
      public static final int item2 = 2131952111;
      public static final int item3 = 2131952116;
      public static final int item4 = 2131952114;
      public static final int item5 = 2131952108;
      public static final int item6 = 2131952291;
      public static final int item7 = 2131952290;

      private style() {
      }
   }

   public static final class styleable {
      public static final int item1 = 3;
      public static final int item10 = 2;
      public static final int item11 = 0;
      public static final int item12 = 4;
      public static final int item13 = 0;
      public static final int item14 = 2;
      public static final int item15 = 5;
      public static final int item16 = 6;
      public static final int item17 = 1;
      public static final int item18 = 4;
      public static final int item19 = 11;
      public static final int item2 = 3;
      public static final int item20 = 1;
      public static final int item21 = 10;
      public static final int item22 = 6;
      public static final int item23 = 3;
      public static final int item24 = 5;
      public static final int item25 = 9;
      public static final int item26 = 8;
      public static final int item27 = 2;
      public static final int item28 = 0;
      public static final int item29 = 1;
      public static final int item3 = 4;
      public static final int item30 = 8;
      public static final int item31 = 4;
      public static final int item32 = 5;
      public static final int item33 = 3;
      public static final int item34 = 6;
      public static final int item35 = 2;
      public static final int item36 = 7;
      public static final int item4 = 7;
      public static final int item5 = 0;
      public static final int item6 = 1;
      public static final int item7 = 9;
      public static final int item8 = 0;
      public static final int item9 = 1;
      public static final int[] array1 = new int[]{16843173, 16843551, 16844359, 2130968624, 2130968986};
      public static final int[] array2 = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828};
      public static final int[] array3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968820, 2130968829, 2130968830, 2130968831, 2130969239};
      public static final int[] array4 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      public static final int[] array5 = new int[]{16843173, 16844052};

      private styleable() {
      }
   }
}
