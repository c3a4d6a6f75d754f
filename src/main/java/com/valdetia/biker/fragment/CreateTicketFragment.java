/*
 * Form for creating a support request with an optional photo and order. createArguments packs a
 * sub-category, order id and customer ref id; initFromArguments hands them to the view model, and
 * a nonzero order id locks the order choice. selectImage opens a sheet that starts a camera or
 * picker activity. onActivityResult loads the returned image, shrinks it so its longer side is at
 * most 1024 pixels, and posts it to viewModel.selectedPhoto. After creation,
 * ticketCreatedSuccessfully moves to the inbox and pops the category screen off the back stack.
 */
package com.valdetia.biker.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentCreateTicketBinding;
import com.valdetia.biker.model.response.TicketSubCategory;
import com.valdetia.biker.util.FileProviderUtil;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.util.TimeUtil;
import com.valdetia.biker.viewmodel.fragment.CreateTicketFragmentVM;

import java.io.File;
import java.io.IOException;

public class CreateTicketFragment extends BaseFragment<FragmentCreateTicketBinding, CreateTicketFragmentVM> {
    /**
     * Output Uri given to the camera; for request code 1203 the image is read from this field, not
     * from the result Intent.
     */
    private Uri pendingPhotoUri = null;

    //region override
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle state) {

        bindView(inflater, container, R.layout.fragment_create_ticket, true);

        // Runs before the layout's vm variable is set; it does nothing if there are no arguments
        // or viewModel is still null.
        initFromArguments();

        binding.toolbar.setNavigationOnClickListener(v -> navigateUp());

        binding.setView(this);
        binding.setVm(viewModel);

        return binding.getRoot();
    }

    @Override
    protected CreateTicketFragmentVM provideViewModel() {
        return new CreateTicketFragmentVM(this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        if (getActivity() == null)
            return;
        if (resultCode != Activity.RESULT_OK)
            return;
        // Only the two request codes this fragment starts are handled: 1203 from the camera branch
        // and 1204 from the picker branch.
        if (requestCode != 1204
                && requestCode != 1203)
            return;

        Uri photoUri = null;
        if (requestCode == 1203)
            photoUri = pendingPhotoUri;
        else if (data != null)
            photoUri = data.getData();

        if (photoUri == null)
            return;

        try {
            Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), photoUri);

            // Example: 4000x3000 becomes 1024 x (3000*1024/4000) = 1024x768; 1500x2000 becomes
            // 768x1024; a square 2000x2000 takes the else branch and becomes 1024x1024.
            // maxDimension is long, so the products are computed in 64 bits.
            if (imageBitmap != null && (imageBitmap.getWidth() > 1024 || imageBitmap.getHeight() > 1024)) {
                final long maxDimension = 1024;

                long intendedWidth;
                long intendedHeight;

                if (imageBitmap.getWidth() > imageBitmap.getHeight()) {
                    intendedWidth = maxDimension;
                    intendedHeight = imageBitmap.getHeight() * maxDimension / imageBitmap.getWidth();
                } else {
                    intendedHeight = maxDimension;
                    intendedWidth = imageBitmap.getWidth() * maxDimension / imageBitmap.getHeight();
                }

                Bitmap bm = imageBitmap;
                imageBitmap = Bitmap.createScaledBitmap(bm, (int) intendedWidth, (int) intendedHeight, true);
                // The full-size original is recycled once the scaled copy exists, freeing its
                // pixel memory.
                bm.recycle();
            }

            // A null bitmap from getBitmap is also posted as is.
            viewModel.selectedPhoto.setValue(imageBitmap);

        } catch (final IOException e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region functions
    public static Bundle createArguments(TicketSubCategory subCategory, long orderId, String customerRefId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_SUB_TICKET", subCategory);
        bundle.putLong("EXTRA_ORDER_ID", orderId);
        bundle.putString(Constants.EXTRA_CUSTOMER_REF_ID, customerRefId);
        return bundle;
    }

    private void initFromArguments() {
        if (getArguments() == null || viewModel == null)
            return;

        viewModel.setSubCategory((TicketSubCategory) getArguments().getSerializable("EXTRA_SUB_TICKET"));
        long orderId = getArguments().getLong("EXTRA_ORDER_ID", 0L);
        // An order id of 0 means no preselected order; then the customer ref id is not forwarded
        // and the order stays unlocked.
        if (orderId != 0L) {
            viewModel.setCustomerRefId(getCustomerRefId());
            viewModel.setSelectedOrderId(orderId);
            viewModel.setIsOrderLocked(true);
        }
    }

    @Nullable
    public String getCustomerRefId() {
        String refId = null;
        if (getArguments() != null) {
            refId = getArguments().getString(Constants.EXTRA_CUSTOMER_REF_ID, null);
        }
        return refId;
    }

    public void selectImage() {
        final Context context = getContext();
        if (context == null)
            return;

        ChooseGalleryOrCameraBottomSheetFragment dialogFragment = new ChooseGalleryOrCameraBottomSheetFragment();
        dialogFragment.setItemSelectedListener(useCamera -> {
            Intent intent;
            if (useCamera) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The current time in millis is appended to the file name, so each capture gets
                // its own file in the cache dir.
                pendingPhotoUri = FileProviderUtil.getUriFor(context, new File(context.getCacheDir(), "supportCameraPhoto" + TimeUtil.getCurrentMillis()));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingPhotoUri);
                startActivityForResult(intent, 1203);
            } else {
                // Below KITKAT a GET_CONTENT chooser is used, otherwise OPEN_DOCUMENT; both report
                // back under 1204.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1204);
                } else {
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    startActivityForResult(intent, 1204);
                }
            }
        });
        dialogFragment.show(getChildFragmentManager());
    }

    /**
     * Acts as a toggle: nothing happens while the order is locked, a selected order is cleared to
     * 0, and with none selected the order history opens in select mode.
     */
    public void selectOrder() {
        if (viewModel.isOrderLockedVal())
            return;

        if (viewModel.selectedOrderIdVal() != 0L) {
            viewModel.setSelectedOrderId(0L);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_HISTORY_IS_SELECT_MODE", true);
            navController().navigate(R.id.orderHistory,
                    bundle,
                    NavUtils.defaultNavOption().build());
        }
    }

    /**
     * The order id is passed to the inbox only when it came locked from the arguments and is
     * nonzero; the inclusive popUpTo removes ticketCategoryFragment and everything above it from
     * the back stack.
     */
    public void ticketCreatedSuccessfully() {
        Bundle bundle = null;
        if (viewModel.isOrderLockedVal() && viewModel.selectedOrderIdVal() != 0) {
            bundle = new Bundle();
            bundle.putLong("EXTRA_ORDER_ID", viewModel.selectedOrderIdVal());
        }

        navController().navigate(R.id.ticketInboxFragment,
                bundle,
                NavUtils.defaultNavOption()
                        .setPopUpTo(R.id.ticketCategoryFragment, true)
                        .build());
    }
    //endregion
}
