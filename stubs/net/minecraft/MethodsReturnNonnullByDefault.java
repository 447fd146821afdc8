// Stand-in for the game's nullness annotation for packages.
package net.minecraft;

import java.lang.annotation.*;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodsReturnNonnullByDefault {
}
