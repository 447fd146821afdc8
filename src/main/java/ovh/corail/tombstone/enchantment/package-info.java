/**
 * Makes package method returns and parameters non-null by default.
 */
@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
package ovh.corail.tombstone.enchantment;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
