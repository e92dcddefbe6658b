// Test-only: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in a method
// signature, and android-all 15 lacks it, so WallpaperManager cannot load at sdk 35 without it.
package android.app.wallpaper;

/**
 * Empty: only the class name has to resolve, so it needs no members.
 */
public final class WallpaperDescription {
}
