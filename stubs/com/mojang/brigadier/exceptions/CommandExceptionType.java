// Stand-in for the command library's exception type marker.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {}
