package com.ixtara.dts;

/** The type of a project. */
public class DtsProjectType {
  /** The undefined project type value. */
  public static final int eUndefinedProjectType = 0x8000; 
  /** The ODX only project type. */
  public static final int eODX = 0x8001;
  /** The mixed project type. */
  public static final int eMixed = 0x8003;
  /** The CxF project type. */
  public static final int eCxF = 0x8002;
  /** The modular ODX project type. */
  public static final int eModularODX = 0x8004;
  
}
