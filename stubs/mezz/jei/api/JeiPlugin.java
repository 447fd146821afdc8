// Stand-in for the recipe viewer's mark on the plugin classes it finds and builds.
package mezz.jei.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface JeiPlugin {
}
