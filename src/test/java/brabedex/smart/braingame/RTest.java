/*
 * Robolectric tests, run against SDK 29 with Conscrypt off, check that each field of the generated
 * resource classes resolves back to its own type and name and actually loads, and that the
 * manifest's label, icon, banner and network security config point at these resources.
 */
package brabedex.smart.braingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 29)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RTest {
    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getClasses returns R's public nested classes; each public field there is a static int
        // id, hence getInt(null).
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // For example, R.drawable.banner must report type "drawable" and entry "banner".
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
                // Raw files are opened and closed, XML is advanced one parse event, strings are
                // skipped, and any other type must load as a Drawable.
                if (type == R.raw.class) res.openRawResource(id).close();
                else if (type == R.xml.class) res.getXml(id).next();
                else if (type != R.string.class) assertNotNull(res.getDrawable(id, null));
            }
        }
        assertEquals("Smart Brain Game", res.getString(R.string.app_name));
    }

    @Test
    public void manifestPresentsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Smart Brain Game", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.drawable.banner, info.banner);
        assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
    }
}
