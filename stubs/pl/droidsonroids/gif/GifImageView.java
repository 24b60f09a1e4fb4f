// Stand-in for android-gif-drawable's view, whose native GIF decoder a JVM host cannot load:
// an ImageView that shows the image resource it is given with setImageResource.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
