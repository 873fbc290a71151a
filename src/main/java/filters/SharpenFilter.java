package filters;

/**
 * Box blur of an ARGB array, used by the sketch chains and by the unsharp mask.
 */
public class SharpenFilter {

    /** Blur of radius r, one pass along the rows and one down the columns; alpha is kept. */
    public static int[] applySharpen(int[] pixels, int r, int width, int height) {
        int[] rows = blur(pixels, r, width, height, 1, width);
        return blur(rows, r, height, width, width, 1);
    }

    /** Averages each pixel with the r before and after it along lines of length n, edges clamped. */
    static int[] blur(int[] pixels, int r, int n, int lines, int step, int lineStep) {
        int[] out = new int[pixels.length];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < n; i++) {
                int red = 0, green = 0, blue = 0;
                for (int k = i - r; k <= i + r; k++) {
                    int c = pixels[start + Math.min(n - 1, Math.max(0, k)) * step];
                    red += (c >> 16) & 0xff;
                    green += (c >> 8) & 0xff;
                    blue += c & 0xff;
                }
                int count = 2 * r + 1;
                int at = start + i * step;
                out[at] = (pixels[at] & 0xff000000) | (red / count << 16) | (green / count << 8) | blue / count;
            }
        }
        return out;
    }
}
