package app;

/**
 * A shared instance keeps its output in public fields, so each calculate call overwrites result,
 * sunrise and sunset.
 */
class SolarCalculator {
  public static final int DAY = 0;
  public static final int NIGHT = 1;
  /**
   * The difference between our J2000 "zero" date and January 1, 1970
   */
  private static final long J2000_MILLIS = 946728000000L;
  /**
   * Used to convert degrees to radians
   */
  private static final float DEG_TO_RAD = 0.017453292f;
  /**
   * The obliquity of the earths rotation, in radians. (approximates to 23.45 degrees)
   */
  private static final float OBLIQUITY_RAD = 0.4092797f;
  /**
   * The first coefficient in the Equation Of Center series.
   */
  private static final float C1_AMPLITUDE = 0.0334196f;
  /**
   * The second coefficient in the Equation Of Center series.
   */
  private static final float TWO_M_AMPLITUDE = 0.000349066f;
  /**
   * The third coefficient in the Equation Of Center series.
   */
  private static final float HARMONIC_3_COEFF = 5.236e-06f;
  /**
   * The correction applied to J* to obtain Jtransit
   */
  private static final float J_STAR_OFFSET = 0.0009f;
  /**
   * The angular altitude below the horizon used for sunrise and sunset (i.e. -6 degrees,
   * converted to radians).
   */
  private static final float SUN_ALTITUDE_RAD = -0.10471976f;
  private static SolarCalculator instance;
  public int result;
  public long sunset;
  public long sunrise;

  static SolarCalculator getInstance() {
    if (instance == null) {
      instance = new SolarCalculator();
    }
    return instance;
  }

  public void calculate(long atTime, double latitude, double longitude) {
    // Days since the J2000 zero date, as a float.
    float jDate = (atTime - J2000_MILLIS) / 86400000f;
    float meanAnom = 0.01720197f * jDate + 6.24006f;
    double eclLon = Math.sin(meanAnom) * C1_AMPLITUDE + meanAnom
        + Math.sin(2f * meanAnom) * TWO_M_AMPLITUDE
        + Math.sin(meanAnom * 3f) * HARMONIC_3_COEFF + 1.796593063 + Math.PI;
    // Longitude as a fraction of a turn, positive to the west. For example, 90 degrees east gives
    // -0.25.
    double lngW = -longitude / 360.0;
    // Rounded to the nearest whole day before the transit corrections are added
    long jStar = Math.round(jDate - J_STAR_OFFSET - lngW);
    double jTransit = jStar + J_STAR_OFFSET + lngW + Math.sin(meanAnom) * 0.0053 + Math.sin(2 * eclLon) * -0.0069;
    double sinDecl = Math.sin(eclLon) * Math.sin(OBLIQUITY_RAD);
    double decl = Math.asin(sinDecl);
    double latRad = DEG_TO_RAD * latitude;
    // At 1 or above the sun never rises to the altitude, so the day counts as NIGHT. At -1 or
    // below it never sinks under it, so the day counts as DAY. Both cases set the times to -1.
    double cosHourAngle = (Math.sin(SUN_ALTITUDE_RAD) - Math.sin(latRad) * Math.sin(decl)) / (Math.cos(latRad) * Math.cos(decl));
    if (cosHourAngle >= 1.0f) {
      this.result = NIGHT;
      this.sunset = -1;
      this.sunrise = -1;
    } else if (cosHourAngle <= -1.0f) {
      this.result = DAY;
      this.sunset = -1;
      this.sunrise = -1;
    } else {
      // The fraction of a day between transit and setting. An acos of pi/2 gives 0.25, which is
      // six hours on either side of transit.
      double dayArc = (float) (Math.acos(cosHourAngle) / (2f * Math.PI));
      sunset = Math.round((jTransit + dayArc) * 86400000) + J2000_MILLIS;
      sunrise = Math.round((jTransit - dayArc) * 86400000) + J2000_MILLIS;
      // The result is DAY only when atTime falls strictly between sunrise and sunset.
      if (sunrise < atTime && sunset > atTime) {
        result = DAY;
      } else {
        result = NIGHT;
      }
    }
  }
}
