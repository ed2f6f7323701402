/*
 * Sends an existing PDF file, a WebView or a bitmap to the Android print framework. For a PDF,
 * printPdf hands a PdfPrintAdapter to PrintManager, which calls onLayout and then onWrite:
 * onLayout renders each page of the source file to a bitmap with PdfRenderer and fixes an A4 page
 * size in points, and onWrite draws the requested pages' bitmaps into a new PDF and writes it to
 * the destination. The adapter's fields carry the bitmaps, page count, page size and output
 * document from layout to write. printWebView uses the WebView's own adapter with fixed A4, 200
 * dpi, no-margin attributes.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.print.pdf.PrintedPdfDocument;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PrintHelper {
	public static final String TAG = "q";
	public static final boolean DEBUG = true;

	public static class PdfPrintAdapter extends PrintDocumentAdapter {
		public List<Bitmap> bitmaps;
		public Context context;
		public String filePath;
		public PdfDocument pdfDocument;
		/**
		 * Stays 1 until onLayout reads a source file that has pages.
		 */
		public int pageCount = 1;
		/**
		 * Page size in points (1/72 inch), set by onLayout to A4: 8270 × 72 / 1000 = 595 wide and
		 * 11690 × 72 / 1000 = 841 high after integer division.
		 */
		public int pageHeight;
		public int pageWidth;

		public PdfPrintAdapter(Context context, String filePath) {
			this.context = context;
			this.filePath = filePath;
		}

		public final void drawPage(PdfDocument.Page page, int index) {
			Canvas canvas = page.getCanvas();
			if (this.bitmaps == null) {
				return;
			}
			Paint paint = new Paint();
			Bitmap bitmap = this.bitmaps.get(index);
			int width = bitmap.getWidth();
			bitmap.getHeight();
			// Uniform scale that fits the bitmap's width to the page width; height scales by the
			// same factor and is clipped by the page. A 1224 px wide bitmap on a 595 pt page
			// scales by about 0.486.
			float scale = (float) this.pageWidth / width;
			Matrix matrix = new Matrix();
			matrix.postScale(scale, scale);
			canvas.drawBitmap(bitmap, matrix, paint);
		}

		public final boolean isPageInRange(PageRange[] ranges, int page) {
			for (int i = 0; i < ranges.length; i++) {
				// Ranges are inclusive at both ends; PageRange.ALL_PAGES spans 0 to
				// Integer.MAX_VALUE so every page matches, and an empty array matches none.
				if ((page < ranges[i].getStart()) || (page > ranges[i].getEnd())) {
					continue;
				}
				return true;
			}
			return false;
		}

		@Override
		@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback callback, Bundle extras) {
			this.pdfDocument = new PrintedPdfDocument(this.context, newAttributes);
			// The page size is always A4, whatever media size was picked in newAttributes.
			this.pageHeight = (PrintAttributes.MediaSize.ISO_A4.getHeightMils() * 72 / 1000);
			this.pageWidth = (PrintAttributes.MediaSize.ISO_A4.getWidthMils() * 72 / 1000);
			if (cancellationSignal.isCanceled()) {
				callback.onLayoutCancelled();
				return;
			}
			try {
				// A missing file throws FileNotFoundException, which is reported through
				// onLayoutFailed.
				ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(this.filePath), ParcelFileDescriptor.MODE_READ_ONLY);
				PdfRenderer renderer = null;
				PdfRenderer.Page page = null;
				if (descriptor != null) {
					renderer = new PdfRenderer(descriptor);
					page = null;
				}
				// The bitmap list is rebuilt on every layout pass.
				this.bitmaps = new ArrayList();
				if (renderer.getPageCount() > 0) {
					this.pageCount = renderer.getPageCount();
					page = null;
					for (int j = 0; j < renderer.getPageCount(); j++) {
						// PdfRenderer allows one open page at a time, so the previous page is
						// closed before the next is opened.
						if (page != null) {
							page.close();
						}
						page = renderer.openPage(j);
						// Rendered at 2 pixels per point with render mode 1 (for display): a 595 ×
						// 842 pt page gives a 1190 × 1684 bitmap, about 8 MB.
						Bitmap bitmap = Bitmap.createBitmap(2 * page.getWidth(), 2 * page.getHeight(), Bitmap.Config.ARGB_8888);
						page.render(bitmap, null, null, 1);
						this.bitmaps.add(bitmap);
					}
				}

				if (page != null)
					page.close();

				if (descriptor != null) {
					descriptor.close();
					descriptor = null;
					page = null;
				}

				renderer.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				callback.onLayoutFailed(e.toString());
				return;
			} catch (IOException e) {
				e.printStackTrace();
				callback.onLayoutFailed(e.toString());
				return;
			}
			// If the file could not be read, layout has already reported failure above.
			if (this.pageCount > 0) {
				// Content type 0 is CONTENT_TYPE_DOCUMENT; passing true tells the framework the
				// layout changed, so it asks for a fresh write.
				PrintDocumentInfo info = new PrintDocumentInfo.Builder("acme.pdf").setContentType(0).setPageCount(this.pageCount).build();
				callback.onLayoutFinished(info, true);
				return;
			}
			callback.onLayoutFailed("Page count is zero.");
		}

		@Override
		public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback callback) {
			// Fallback document for a write that arrives without a prior layout.
			if (this.pdfDocument == null) {
				this.pdfDocument = new PdfDocument();
			}
			// Walks page numbers 0 to pageCount − 1, skipping those outside the requested ranges;
			// on reaching pageCount the document is written out and the loop ends.
			for (int i = 0; ; i++) {
				if (i >= this.pageCount) {
					try {
						this.pdfDocument.writeTo(new FileOutputStream(destination.getFileDescriptor()));
					} catch (IOException e) {
						callback.onWriteFailed(e.toString());
						return;
					} finally {
						// The document is closed on every exit, so a later onWrite builds a new
						// one.
						this.pdfDocument.close();
						this.pdfDocument = null;
					}
					callback.onWriteFinished(pages);
					return;
				}
				if (!isPageInRange(pages, i)) {
					continue;
				}
				PdfDocument.Page page = this.pdfDocument.startPage(new PdfDocument.PageInfo.Builder(this.pageWidth, this.pageHeight, i).create());
				// Cancellation is checked once per included page, after that page is started.
				if (cancellationSignal.isCanceled()) {
					callback.onWriteCancelled();
					this.pdfDocument.close();
					this.pdfDocument = null;
					return;
				}
				drawPage(page, i);
				this.pdfDocument.finishPage(page);
			}
		}
	}

	public static void printPdf(Activity activity, String filePath) {
		PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
		PrintAttributes.Builder builder = new PrintAttributes.Builder();
		builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
		// Nothing happens below API 21 or without a PrintManager; exceptions from print() are
		// printed and swallowed.
		if ((Build.VERSION.SDK_INT >= 21) && (printManager != null))
			try {
				String jobName = "acme pdf print";
				PdfPrintAdapter adapter = new PdfPrintAdapter(activity, filePath);
				printManager.print(jobName, adapter, builder.build());
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	public static void printWebView(Activity activity, WebView webView) {
		PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
		PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter();
		// The Resolution takes an id, a label and 200 dpi horizontally and vertically.
		PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("id", "print", 200, 200)).setColorMode(PrintAttributes.COLOR_MODE_COLOR).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
		if (printManager != null)
			try {
				String jobName = "acme pdf print";
				printManager.print(jobName, adapter, attributes);
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	public static void testPrint(Activity activity, Bitmap bitmap) {
		androidx.print.PrintHelper printer = new androidx.print.PrintHelper(activity);
		// Scale mode 1 is SCALE_MODE_FIT, which fits the whole bitmap on the page; the job name is
		// prefixed with the current time in milliseconds.
		printer.setScaleMode(1);
		printer.printBitmap(System.currentTimeMillis() + "acme.jpg - test print", bitmap);
	}
}
