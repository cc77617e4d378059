// Stand-in for the LayaAir engine's config.ini reader: key=value lines; CheckNetwork=1 turns the network check on.
package layaair.game.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class config {

    private static final config instance = new config();

    private final Properties properties = new Properties();
    public boolean m_bCheckNetwork = false;

    public static config GetInstance() {
        return instance;
    }

    public void init(InputStream in) {
        properties.clear();
        try {
            properties.load(in);
            in.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        m_bCheckNetwork = "1".equals(getProperty("CheckNetwork", "0"));
    }

    public String getProperty(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue).trim();
    }
}
