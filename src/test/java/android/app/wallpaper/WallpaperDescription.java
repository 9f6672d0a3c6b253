package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which the SDK 35 jar lacks; this
 * empty class lets setWallpaper run in the tests.
 */
public class WallpaperDescription {
}
