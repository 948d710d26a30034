/*
 * Renders the user's barcode as a CODE_128 image inside the barcode fragment. The view is inflated
 * and checked for the image view, and the barcode value is read from the "user" argument. That
 * value is encoded with ZXing, and the resulting bit matrix is copied pixel by pixel into a
 * bitmap.
 */
package gr.zallatro.rtpulse.ui.barcode;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import gr.zallatro.anapnoi.R;

import java.util.Hashtable;

import views.ViewFinder;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import model.UserProfile;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

public class BarcodeFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragment_barcode, container, false);

        // The layout must contain the barcode image view
        if (ViewFinder.findChildViewById(R.id.imageViewBarcode, view) == null) {
            String resourceName = view.getResources().getResourceName(R.id.imageViewBarcode);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast requires the layout root to be a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        ImageView imageViewBarcode = null;

        // The caller must supply a UserProfile under "user", or userProfile is null and the next
        // access throws.
        UserProfile userProfile = getArguments().getParcelable("user");

        imageViewBarcode = (ImageView) (constraintLayout.findViewById(R.id.imageViewBarcode));

        String barcodeValue = userProfile.barcode;
        if (barcodeValue == null) {
            barcodeValue = getResources().getString(R.string.domain).split("https://")[1].split("\\.")[0] + userProfile.id;
        }
        try {
            MultiFormatWriter barcodeWriter = new MultiFormatWriter();

            Hashtable hints = new Hashtable();
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);

            // The requested size is 600×300. The writer may return a wider matrix when the code
            // needs more modules, so the bitmap uses the matrix dimensions.
            BitMatrix bitMatrix = barcodeWriter.encode(barcodeValue, BarcodeFormat.CODE_128, 600, 300, hints);

            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            Bitmap imageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // Set bits become black bars and clear bits become white.
                    imageBitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            imageViewBarcode.setImageBitmap(imageBitmap);
        } catch (Exception e) {
            // If encoding fails, the message is shown as a toast and the view is still returned
            // without an image.
            Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        return constraintLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
