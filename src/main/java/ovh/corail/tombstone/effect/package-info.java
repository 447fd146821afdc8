/**
 * Makes method returns and parameters in this package non-null unless annotated otherwise.
 */
@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
package ovh.corail.tombstone.effect;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
