/*
 * Declares an empty final class with no members and no behavior.
 */
package net.mivorio.dev331365.app314005;

public final class Defaults {
}
