/*
 * Detects an active Oculus shader pack by calling getCurrentPackName through reflection on the
 * Iris class, which the constructor looks up once under either of two package names.
 */
package ovh.corail.tombstone.compatibility;

import java.lang.reflect.Method;
import java.util.Optional;

import ovh.corail.tombstone.helper.Helper;

@SuppressWarnings("java:S2696")
public class CompatibilityOculus {
    public static final CompatibilityOculus instance = new CompatibilityOculus();
    private final Method methodGetCurrentPackName;

    private CompatibilityOculus() {
        if (SupportMods.OCULUS.isLoaded()) {
            Class<?> irisClass = Helper.getClass("net.irisshaders.iris.Iris");
            if (irisClass == null) {
                irisClass = Helper.getClass("net.coderbot.iris.Iris");
            }
            methodGetCurrentPackName = Optional.ofNullable(irisClass)
                    .map(c -> Helper.getMethod(c, "getCurrentPackName"))
                    .orElse(null);
        } else {
            methodGetCurrentPackName = null;
        }
    }

    public boolean isShaderEnabled() {
        // Always false while Weather2 is loaded or when no method was found; invoke(null) treats
        // getCurrentPackName as static, and shaders count as on unless the pack name starts with
        // "(off)".
        if (methodGetCurrentPackName != null && !SupportMods.WEATHER2.isLoaded()) {
            try {
                String currentPackName = (String) methodGetCurrentPackName.invoke(null);
                return !currentPackName.startsWith("(off)");
            } catch (Throwable ignored) {
                // a failed reflective call counts as shaders disabled
            }
        }
        return false;
    }
}
