// Stand-in for the loader's check that files a generator refers to exist; here nothing is checked.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
