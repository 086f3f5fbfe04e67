/*
 * Contract to read, replace and reset a held ConfigBuilder configuration.
 */
package o;

public interface MapperConfigBase {
    ConfigBuilder getConfig();

    void setConfig(ConfigBuilder configBuilder);

    void resetConfig();
}
