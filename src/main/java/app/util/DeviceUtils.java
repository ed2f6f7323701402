/*
 * Screen, status bar and navigation bar measurements plus bitmap captures of windows, WebViews,
 * ListViews, RecyclerViews, ScrollViews and single views. Status bar height can be read several
 * ways; getStatusBarHeightCached keeps one result in the shared static cachedStatusBarHeight,
 * computed by initStatusBarHeight, which may also use cachedDensity. Most captures go through
 * drawing caches: whole-window shots copy the decor view's cache, while list and RecyclerView
 * shots build every adapter item off screen, draw each into its own cache and stack those bitmaps
 * top to bottom into one tall bitmap.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class DeviceUtils {


	/**
	 * -1 means not yet computed; getStatusBarHeightCached runs initStatusBarHeight only while it
	 * holds -1, so setting it back to -1 forces a new lookup.
	 */
	public static int cachedStatusBarHeight = -1;
	/**
	 * Fallback status bar height in dp; initStatusBarHeight also uses it as the cutoff for a
	 * hidden bar and, doubled to 50 dp, as the upper sanity bound.
	 */
	public static final int DEFAULT_BAR_HEIGHT_DP = 25;
	/**
	 * Screen density used by initStatusBarHeight in place of DensityUtils when not -1: 3.0 gives
	 * (int)(3.0 × 25 + 0.5) = 75 px.
	 */
	public static float cachedDensity = -1;

	/**
	 * 获取屏幕截图
	 *
	 * @param activity
	 * @return
	 */
	public static Bitmap captureScreen(Activity activity) {
		int statusBarHeight = getStatusBarHeight(activity); // 状态栏高度
		int navigationBarHeight = getNavigationBarHeight(activity); // 导航栏高度
		activity.getWindow().getDecorView().setDrawingCacheEnabled(true);
		activity.getWindow().getDecorView().buildDrawingCache();
		Bitmap bmp = activity.getWindow().getDecorView().getDrawingCache();
		int width = activity.getWindow().getDecorView().getMeasuredWidth();
		int height = activity.getWindow().getDecorView().getMeasuredHeight();
		// Crops out both system bars: a 2400 px tall decor view with an 80 px status bar and a 144
		// px navigation bar gives a 2176 px image starting at y = 80.
		int top = statusBarHeight;
		int hh = height - statusBarHeight - navigationBarHeight;
		Bitmap bitmap = Bitmap.createBitmap(bmp, 0, top, width, hh);
		// The crop is made before the drawing cache is turned off and destroyed, which releases
		// the cache bitmap it was cut from.
		activity.getWindow().getDecorView().setDrawingCacheEnabled(false);
		activity.getWindow().getDecorView().destroyDrawingCache();
		return bitmap;
	}

	/**
	 * navigation bar height.
	 */
	public static int getNavigationBarHeight(Activity act) {
		Resources resources = act.getResources();
		// Looks up the framework dimension by name and returns it in pixels; whether a navigation
		// bar is actually on screen is not checked.
		int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		return resources.getDimensionPixelSize(resourceId);

	}


	/**
	 * Screen height.
	 *
	 * @param context
	 * @return
	 */
	public static int getScreenHeight(Context context) {
		int height = 0;
		// API 14 and above fill a Point from Display.getSize; older releases use the deprecated
		// Display.getHeight.
		if (Build.VERSION.SDK_INT > 13) {
			Point point = new Point();
			((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
			height = point.y;
		} else {
			height = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
		}
		return height;
	}

	/**
	 * Screen width.
	 *
	 * @param context
	 * @return
	 */
	public static int getScreenWidth(Context context) {
		int width = 0;
		if (Build.VERSION.SDK_INT > 13) {
			Point point = new Point();
			((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
			width = point.x;
		} else {
			width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		}
		return width;
	}

	/**
	 * 获取当前屏幕宽度
	 *
	 * @param activity
	 * @return
	 */
	public static int getMetricsWidth(Context activity) {
		WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		// With no WindowManager the metrics keep their default of 0, so 0 is returned.
		if (windowManager != null) {
			windowManager.getDefaultDisplay().getMetrics(outMetrics);
		}
		return outMetrics.widthPixels;
	}

	public static int getStatusBarHeightCached(Context context) {
		if (cachedStatusBarHeight == -1) {
			initStatusBarHeight(context);
		}
		return cachedStatusBarHeight;
	}

	/**
	 * 获取状态栏高度
	 *
	 * @param activity
	 * @return
	 */
	public static int getStatusBarHeight(Activity activity) {
		Rect frame = new Rect();
		// The top of the window's visible display frame is taken as the status bar height, so the
		// result follows the window's current layout.
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;
		return statusBarHeight;
	}


	/**
	 * 通过反射获取状态栏高度，失败时返回 -1
	 */
	public static int getStatusBarHeightReflect(Context context) {
		Class<?> c = null;

		Object obj = null;

		Field field = null;

		int x = 0, statusBarHeight = 0;

		try {
			// Reads the status_bar_height resource id from the framework's internal dimen class by
			// reflection; any failure, such as a missing class or field or blocked access, gives
			// -1.
			c = Class.forName("com.android.internal.R$dimen");

			obj = c.newInstance();

			field = c.getField("status_bar_height");

			// The static field holds a resource id, which getDimensionPixelSize then turns into
			// pixels.
			x = Integer.parseInt(field.get(obj).toString());

			statusBarHeight = context.getResources().getDimensionPixelSize(x);
		} catch (Exception e1) {

			e1.printStackTrace();
			statusBarHeight = -1;
		}
		return statusBarHeight;
	}


	public static int getStatusBarHeightResource(Context context) {
		int statusBarHeight = 0;

		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// getIdentifier returns 0 when the name is not found, and 0 is then returned.
		if (resourceId > 0) {
			statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
		}
		return statusBarHeight;
	}

	/**
	 * 获取titlebar高度（非自定义titlebar）
	 *
	 * @param activity
	 * @return
	 */
	public static int getTitleBarHeight(Activity activity) {

		int statusBarHeight = getStatusBarHeight(activity);

		int contentViewTop = activity.getWindow().findViewById(android.R.id.content).getTop();

		// Content area top minus status bar height: a content top of 224 with an 80 px status bar
		// gives 144.
		int titleBarHeight = contentViewTop - statusBarHeight;
		return titleBarHeight;
	}


	public static Bitmap captureWebView(WebView webView) {
		Bitmap bitmap = null;
		// The software layer stays set on the WebView after the capture returns.
		webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// Below API 19 the Picture from capturePicture is drawn; its size only gates the capture,
		// while the bitmap takes the WebView's measured size in RGB_565.
		if (Build.VERSION.SDK_INT < 19) {
			Picture snapShot = webView.capturePicture();
			int width = snapShot.getWidth();
			int height = snapShot.getHeight();
			if (width > 0 && height > 0) {
				bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(), Bitmap.Config.RGB_565);
				Canvas canvas = new Canvas(bitmap);
				snapShot.draw(canvas);
			}
		} else {
			webView.setDrawingCacheEnabled(true);
			webView.buildDrawingCache();
			int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			// Measuring with UNSPECIFIED in both directions lets the WebView report an
			// unconstrained size, which then sets the bitmap dimensions.
			webView.measure(widthMeasureSpec, heightMeasureSpec);
			if (webView.getMeasuredWidth() > 0 && webView.getMeasuredHeight() > 0) {

				try {
					// If ARGB_8888 (4 bytes per pixel) runs out of memory, RGB_565 (2 bytes) is
					// tried after a GC hint: 1080 × 10,000 px needs about 43.2 MB versus 21.6 MB;
					// a second failure returns null.
					bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
				} catch (OutOfMemoryError t) {
					System.gc();
					try {
						bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(), Bitmap.Config.RGB_565);
					} catch (OutOfMemoryError s) {
						return null;
					}
				}
				Canvas canvas = new Canvas(bitmap);
				Paint paint = new Paint();
				int iHeight = bitmap.getHeight();
				canvas.drawBitmap(bitmap, 0, iHeight, paint);
				webView.draw(canvas);
			}
		}
		// Null when the size checked above is zero or both allocations failed.
		return bitmap;
	}

	public static void initStatusBarHeight(final Context context) {


		Class<?> c = null;


		Object obj = null;

		Field field = null;

		try {
			c = Class.forName("com.android.internal.R$dimen");

			obj = c.newInstance();

			// When DeviceCheck.useLargeStatusBar() is true the large variant is tried first; if
			// that lookup throws, field stays null and the normal field is used.
			if (DeviceCheck.useLargeStatusBar()) {
				try {
					field = c.getField("status_bar_height_large");
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}

			if (field == null) {
				field = c.getField("status_bar_height");
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

		// The cache is only written when the id was read and resolved; otherwise it keeps its
		// earlier value for the checks below.
		if (field != null && obj != null) {
			try {
				int x = Integer.parseInt(field.get(obj).toString());
				cachedStatusBarHeight = context.getResources().getDimensionPixelSize(x);
			} catch (Throwable e) {
				e.printStackTrace();
			}

		}

		// Sanity checks, taking 25 dp as 75 px and 50 dp as 150 px when dpToPx gives those at
		// density 3: a hidden bar reading 84 px becomes 0, a reading of 72 px is kept, and -1, 0
		// or anything above 150 px is replaced by the 25 dp fallback.
		if (DeviceCheck.isStatusBarHidden(context) && cachedStatusBarHeight > DensityUtils.dpToPx(context, DEFAULT_BAR_HEIGHT_DP)) {
			cachedStatusBarHeight = 0;
		} else if (cachedStatusBarHeight <= 0 || cachedStatusBarHeight > DensityUtils.dpToPx(context, DEFAULT_BAR_HEIGHT_DP * 2)) {
			/*+ 0.5F强制四舍五入*/
			if (cachedDensity == -1) {
				cachedStatusBarHeight = DensityUtils.dpToPx(context, DEFAULT_BAR_HEIGHT_DP);
			} else {
				cachedStatusBarHeight = (int) (cachedDensity * DEFAULT_BAR_HEIGHT_DP + 0.5F);
			}
		}
	}

	public static Bitmap captureFullScreen(Activity act) {

		View rootView = act.getWindow().getDecorView();

		rootView.setDrawingCacheEnabled(true);

		rootView.buildDrawingCache();

		Bitmap bmp = rootView.getDrawingCache();

		int width = rootView.getMeasuredWidth();

		int height = rootView.getMeasuredHeight();

		// Copies the full decor view with no cropping, status and navigation bars included.
		Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, width, height);

		rootView.setDrawingCacheEnabled(false);

		rootView.destroyDrawingCache();

		return bitmap;
	}

	public static Bitmap captureListView(ListView listView) {

		ListAdapter adapter = listView.getAdapter();
		int itemscount = adapter.getCount();
		int allitemsheight = 0;
		List<Bitmap> bmps = new ArrayList<Bitmap>();

		// 遍历所有的item
		for (int i = 0; i < itemscount; i++) {

			// A null convertView makes the adapter build a new view for every item, so all items
			// are rendered, not only those on screen.
			View childView = adapter.getView(i, null, listView);

			// 对子控件指定宽，高(注意，必须要指定。测量的作用)
			childView.measure(View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

			// 布局
			childView.layout(0, 0, childView.getMeasuredWidth(), childView.getMeasuredHeight());

			childView.setDrawingCacheEnabled(true);

			childView.buildDrawingCache();

			// Every item's drawing cache bitmap is held until all are composed, so long lists need
			// memory for all items at once.
			bmps.add(childView.getDrawingCache());

			allitemsheight += childView.getMeasuredHeight();
		}

		// With no items the total height is 0, which createBitmap rejects with
		// IllegalArgumentException, so null is returned instead.
		if (allitemsheight == 0) {
			return null;
		}
		// Output width is the ListView's measured width; height is the sum of item heights.
		Bitmap bigBitmap = Bitmap.createBitmap(listView.getMeasuredWidth(), allitemsheight, Bitmap.Config.ARGB_8888);

		Canvas bigCanvas = new Canvas(bigBitmap);

		Paint paint = new Paint();

		int iHeight = 0;

		// 遍历所有childView的bitmap
		for (int i = 0; i < bmps.size(); i++) {

			Bitmap bmp = bmps.get(i);

			// An item with no drawing cache is skipped and the next one is drawn at the same y,
			// leaving that height empty at the bottom.
			if (bmp == null) {
				continue;
			}

			bigCanvas.drawBitmap(bmp, 0, iHeight, paint);

			iHeight += bmp.getHeight();

			// Each item bitmap is recycled right after it is drawn; the items came from views that
			// are not attached to the list.
			bmp.recycle();
		}
		return bigBitmap;

	}


	public static Bitmap captureRecyclerView(RecyclerView rv) {

		Bitmap bitmap = null;

		RecyclerView.Adapter adt = rv.getAdapter();

		if (adt != null) {

			int size = adt.getItemCount();

			int height = 0;

			Paint paint = new Paint();

			int iHeight = 0;

			// Max heap in KB, an eighth of which becomes the cache capacity: a 256 MB heap gives
			// 262,144 KB and a capacity of 32,768.
			final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

			int cacheSize = maxMemory / 8;

			// sizeOf is not overridden, so each bitmap counts as 1 and the capacity is a number of
			// entries; entries evicted past it are skipped when composing.
			androidx.collection.LruCache bitmapCache = new androidx.collection.LruCache<>(cacheSize);

			for (int i = 0; i < size; i++) {

				// A new holder is created and bound for each position through the adapter, so
				// on-screen views are untouched and off-screen items are rendered too.
				RecyclerView.ViewHolder holder = adt.createViewHolder(rv, adt.getItemViewType(i));

				adt.onBindViewHolder(holder, i);

				holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

				holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());

				holder.itemView.setDrawingCacheEnabled(true);
				holder.itemView.buildDrawingCache();
				Bitmap drawingCache = holder.itemView.getDrawingCache();
				if (drawingCache != null) {
					bitmapCache.put(String.valueOf(i), drawingCache);
				}

				// Height is added even when the item had no drawing cache, leaving a gap of that
				// height at the bottom.
				height += holder.itemView.getMeasuredHeight();

			}

			if (height == 0) {
				return null;
			}

			bitmap = Bitmap.createBitmap(rv.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);

			Canvas bigCanvas = new Canvas(bitmap);

			Drawable lBackground = rv.getBackground();

			// Only a solid ColorDrawable background is painted behind the items; any other
			// background leaves the bitmap transparent wherever items do not draw.
			if (lBackground instanceof ColorDrawable) {
				ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
				int lColor = lColorDrawable.getColor();
				bigCanvas.drawColor(lColor);
			}

			for (int i = 0; i < size; i++) {

				Bitmap itemBitmap = (Bitmap) bitmapCache.get(String.valueOf(i));

				if (itemBitmap == null) {
					continue;
				}

				bigCanvas.drawBitmap(itemBitmap, 0, iHeight, paint);

				iHeight += itemBitmap.getHeight();

				itemBitmap.recycle();
			}

		}
		// Returns null when the RecyclerView has no adapter or its items have no height.
		return bitmap;
	}

	public static Bitmap captureScrollView(ScrollView scrollView) {
		int h = 0;
		Bitmap bitmap = null;
		for (int i = 0; i < scrollView.getChildCount(); i++) {
			h += scrollView.getChildAt(i).getHeight();
			// Every child's background is set to white and stays that way after the capture.
			scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
		}
		// Sized to the ScrollView's width and the summed child heights; with no children or zero
		// height createBitmap throws IllegalArgumentException.
		bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
		final Canvas canvas = new Canvas(bitmap);
		scrollView.draw(canvas);
		return bitmap;
	}


	public static Bitmap captureView(View v, int w, int h) {
		Bitmap tmpBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(tmpBitmap);
		// The view is laid out at its LayoutParams width and height while the bitmap is w × h, so
		// anything beyond w or h is clipped.
		v.layout(0, 0, v.getLayoutParams().width, v.getLayoutParams().height);
		v.draw(canvas);
		return tmpBitmap;
	}

}
