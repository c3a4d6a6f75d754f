/*
 * Bottom sheet that shows a note, stored in its arguments under "extra_note", as a list of content
 * rows followed by padding, with a button panel kept stuck to the bottom. createInstance is the
 * path that stores the note and registers an optional dismiss callback; the public no-arg
 * constructor sets no arguments, so the note reads back as null. A static flag is set in both
 * constructors, cleared in onDestroy and read through isIsShowing. Both buttons dismiss the sheet,
 * and one of them also records the note as ignored in preferences.
 */
package com.valdetia.biker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.databinding.FragmentBottomSheetNoteBinding;
import com.valdetia.biker.model.response.Note;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.Section;

public class NoteBottomSheetFragment
    extends BaseBottomSheetDialogFragment<
        FragmentBottomSheetNoteBinding, NoteBottomSheetFragment.ViewModel> {

  public static class ViewModel extends BaseViewModel<NoteBottomSheetFragment> {

    public ViewModel(NoteBottomSheetFragment fragment) {
      super(fragment);
    }
  }

  /**
   * Static, so there is a single flag for the whole process rather than one per instance; any
   * instance's onDestroy sets it back to false.
   */
  private static boolean showing = false;

  public NoteBottomSheetFragment() {
    showing = true;
  }

  /**
   * The note goes into the arguments bundle. The dismiss Runnable is only registered as a listener
   * and is not stored in the bundle.
   */
  private NoteBottomSheetFragment(Note note, final Runnable onDismissListener) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("extra_note", note);
    setArguments(bundle);
    showing = true;
    if (onDismissListener != null) setOnDismissListener(dialogInterface -> onDismissListener.run());
  }

  /**
   * Reads the Note back from the arguments under "extra_note" and returns null when no arguments
   * were set. It reads the bundle again on every call.
   */
  private Note setupKeyboardAdjustment() {
    if (getArguments() != null) return (Note) getArguments().getSerializable("extra_note");
    return null;
  }

  public static NoteBottomSheetFragment createInstance(Note note, final Runnable onDismissListener) {
    return new NoteBottomSheetFragment(note, onDismissListener);
  }

  /**
   * Needs binding, so it runs from onCreateView after bindView. Content rows are added only when a
   * note exists. The 120f padding section is appended in every case, after any content rows.
   */
  private void hasStickyViews() {
    Context context = binding.getRoot().getContext();
    binding.contentList.setLayoutManager(new LinearLayoutManager(context));

    AppGenericAdapter adapter = new AppGenericAdapter();
    binding.contentList.setAdapter(adapter);
    final Note note = setupKeyboardAdjustment();
    if (note != null) {
      adapter.setSections(Section.NoteListItemView(note.getContent()));
    }
    adapter.addSection(Section.PaddingView(120f));
  }

    public static boolean isIsShowing() {
    return showing;
  }

  /**
   * The button panel is the only view kept stuck to the bottom of the sheet.
   */
  @Override
  protected BottomSheetStickyViewPair[] calculateBottomStickViewsAndOffsets() {
    return new BottomSheetStickyViewPair[] {new BottomSheetStickyViewPair(binding.buttonPanel)};
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Uses the rounded sheet style and lets the dialog be cancelled.
    setStyle(STYLE_NORMAL, R.style.RoundSlidingBottomSheet);
    setCancelable(true);
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup,
      @Nullable Bundle bundle) {

    bindView(layoutInflater, viewGroup, R.layout.fragment_bottom_sheet_note);

    binding.setView(this);
    binding.setNote(setupKeyboardAdjustment());
    hasStickyViews();

    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    showing = false;
    super.onDestroy();
  }

  public void onDoNotShowAgainClick(View v) {
    // Passes the note read from the arguments, which is null if the sheet was built with the
    // no-arg constructor. The sheet is then dismissed.
    viewModel.prefs.ignoreNote(setupKeyboardAdjustment());
    this.dismiss();
  }

  @Override
  protected void onGlobalLayout() {

    // This runs because needsGlobalLayoutListener returns true. The base layout handling happens
    // first, then dragging is turned off if a behavior is present.
    super.onGlobalLayout();

    if (myBehavior != null) {
      myBehavior.setDraggable(false); // the sheet cannot be dragged away
    }
  }

  public void onGotItClick(View v) {
    this.dismiss();
  }

  @Override
  protected ViewModel provideViewModel() {
    return new ViewModel(this);
  }

  @Override
  protected boolean needsGlobalLayoutListener() {
    return true;
  }
}
