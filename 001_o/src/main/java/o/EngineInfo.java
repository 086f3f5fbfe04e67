/*
 * Mutable holder for four strings: an engine serial, a reason, a TSB number and an extra value.
 * They are filled either by the four-argument constructor or by setters after the empty
 * constructor, and toString renders three of them as labeled lines.
 */
package o;

public class EngineInfo
{
	String engineSerial;
    String reason;
    String tsbNumber;
    String extra;
    
    public EngineInfo(String engine, String reason, String tsb, String extra)
    {
    	this.engineSerial = engine;
    	this.reason = reason;
        this.tsbNumber = tsb;
    	this.extra = extra;
    }
    
    /**
     * Leaves all four fields null until a setter runs; toString then appends the text "null" after
     * each label.
     */
    public EngineInfo()
    {
    	
    }

    public String getEngineSerial()
    {
        return this.engineSerial;
    }

    public void setEngineSerial(String value)
    {
        this.engineSerial = value;
    }

    public String getReason()
    {
        return this.reason;
    }

    public void setReason(String value)
    {
        this.reason = value;
    }

    public String getTsbNumber()
    {
        return this.tsbNumber;
    }

    public void setTsbNumber(String value)
    {
        this.tsbNumber = value;
    }

    public String getExtra()
    {
        return this.extra;
    }

    public void setExtra(String value)
    {
        this.extra = value;
    }

    /**
     * Writes one label and value per line, each ending in a newline; the extra field is not part
     * of the output.
     */
    @Override
    public String toString() 
    {
      StringBuilder builder = new StringBuilder();
      builder.append("Engine Serial Nubmber:").append(engineSerial).append("\n");
      builder.append("Reason Calibration:").append(reason).append("\n");
      builder.append("TSBNumber:").append(tsbNumber).append("\n");
      
      return builder.toString();
    }
}
