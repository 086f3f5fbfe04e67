package com.draravel.guidanz.ui.uihelper.IxveVio;

/**
 * Class defining graph constants
 */

public class GraphConstants {

    /**
     * Each constant carries a fixed label string that differs from its Java name; for example,
     * typeLine2D carries "2DLine" and type3DBar carries "BarChart3D".
     */
    public enum  GraphType {
        type2DBar("2DBar"),typeLine2D("2DLine"),type3DBar("BarChart3D"),typeDutyCycle("DutyCycle");
        private String label;
        GraphType(String label) {
            this.label = label;
        }
    }

    /**
     * This field is public, static and not final, so any code can reassign it at run time. Every
     * reader sees whatever was assigned last.
     */
    /**
     * The chart licence key the application hands to the chart library. No key exists, so it stays
     * null and the chart licence stays unset.
     */
    public static String chartKey;

    public static String encodedValue = "PhjO22tHIfjVzibIVE3YTGLsXN/dwpa2mKDBEVklCkgKdkLc5ne3FQcCqMXylEzILd0MNZzG/kESoAmFFmrrWYgulyOl5VIkld0vxSWJFy8aPnc5poYNbkIsr0+vkI8skmoiIX6n8aOHrNJeQvddhc57bB9GUzhKqTANUY6rbNjucI3jg/5f4Q6S2HNA+BWmKmFXcS50Xym3cl/lvgfMkxriV94L2Nfloa2ThYyrrakIlemEEzgNS8b8mYhQ8XimuvNM7KwAd0VhNmgcfJIzxhAYst3WJp0AzpUP4/gmcDlN7PQNg5SiRch1BR8D7jcMMyDX9Rc0I3Zq+09sJfjbAoK6EIUQ0xHd/Ljo9fVtAFgg2JWXY/fvjtvthXfEn23JZHidp9mlUWLXfOjUcakcPzMBEqgx+Jh8k10yegelKhRVvUBJ0ObGsH7sX1H5heV9Jz0TiKWLYxrTexi7wrNXn+AuX1DFluSskndGWVtADYXl0cTMEEIT/BNu0rn8qZjnpr3gzZv8d0jViw8gA+jDH0Cf9v/7ol7KeOgrAtAYHgj1N4PwxIIOInsdem639SMN6i3qsB/QjUA=";

}
