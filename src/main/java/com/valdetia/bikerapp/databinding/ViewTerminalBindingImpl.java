/*
 * Binds a Terminal and three flags (expanded, bold, show comments) to the views of one terminal
 * row. Each setter stores its value, ORs a dirty bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and recomputes only the
 * view properties whose inputs changed. Bits 1, 2, 8 and 16 mark expanded, isBold, terminal and
 * showComments, and bit 32 marks a full refresh from invalidateAll. During the pass, higher bits
 * are set in a local copy to record which way each boolean went, so a later getter runs only when
 * an earlier test leaves it needed.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.util.ViewBindingUtils;
import com.valdetia.bikerapp.data.model.ResourceString;
import com.valdetia.bikerapp.data.model.response.Terminal;

public class ViewTerminalBindingImpl extends ViewTerminalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 12 to 16 of the bindings
     * array so mapBindings still hands them to the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces the value with 32.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rideHistoryDetailItemArrow, 12);
        sViewsWithIds.put(R.id.rideHistoryDetailItemCheck, 13);
        sViewsWithIds.put(R.id.btn_call_container, 14);
        sViewsWithIds.put(R.id.btnCall, 15);
        sViewsWithIds.put(R.id.topOfSpace, 16);
    }

    public ViewTerminalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array: slots 0 to 11 hold the views with binding
        // expressions, and slots 12 to 16 hold the id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the same lock the setters use, so a setter running during this
        // pass leaves fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean expanded = this.mExpanded;
        boolean isBold = this.mIsBold;
        Terminal terminal = this.mTerminal;
        boolean showComments = this.mShowComments;
        boolean notExpanded;
        // Mask 57 is 32|16|8|1: expanded, terminal or showComments changed, or a full refresh. All
        // of these feed the comment and description visibilities computed below.
        if ((dirtyFlags & 57) != 0) {
            if ((dirtyFlags & 57) != 0) {
                if (expanded) {
                    dirtyFlags |= 8589934592L;
                } else {
                    dirtyFlags |= 4294967296L;
                }
            }
            notExpanded = !expanded;
            if ((dirtyFlags & 57) != 0) {
                if (notExpanded) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
        } else {
            notExpanded = false;
        }
        String terminalContactName = null;
        String fullAddress;
        int labelColor;
        int toDestinationVisibility;
        String transfereeName;
        int timelineDrawable;
        ResourceString terminalTypeDisplayName2;
        String contactName;
        String comment;
        // Mask 40 is 32|8, so terminal getters run only when the terminal changed or on a full
        // refresh. A null terminal yields null texts, not active, not last and drawable 0.
        if ((dirtyFlags & 40) != 0) {
            boolean isActive;
            boolean isLast;
            if (terminal != null) {
                transfereeName = terminal.getTransfereeName();
                isActive = terminal.isActive();
                fullAddress = terminal.fullAddress(getRoot().getContext());
                isLast = terminal.isLast();
                timelineDrawable = terminal.getTimelineDrawable();
                terminalTypeDisplayName2 = terminal.getTerminalTypeDisplayName2();
                contactName = terminal.getContactName();
                comment = terminal.getComment();
            } else {
                fullAddress = null;
                transfereeName = null;
                terminalTypeDisplayName2 = null;
                contactName = null;
                comment = null;
                isActive = false;
                isLast = false;
                timelineDrawable = 0;
            }
            if ((dirtyFlags & 40) != 0) {
                if (isActive) {
                    dirtyFlags |= 2147483648L;
                } else {
                    dirtyFlags |= 1073741824;
                }
            }
            if ((dirtyFlags & 40) != 0) {
                if (isLast) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // Active terminals get the medium-emphasis label color and others the disabled color.
            // isLast gives rideDetailsOriginToDestination View.GONE (8), otherwise View.VISIBLE
            // (0).
            labelColor = getColorFromResource(this.rideDetailsOriginLabel, isActive ? R.color.box_on_background_medium_emphasize : R.color.box_on_background_disable);
            toDestinationVisibility = isLast ? 8 : 0;
        } else {
            fullAddress = null;
            transfereeName = null;
            comment = null;
            terminalTypeDisplayName2 = null;
            contactName = null;
            labelColor = 0;
            toDestinationVisibility = 0;
            timelineDrawable = 0;
        }
        // Mask 56 is 32|16|8. Bit 512 records that showComments is true, and later steps use it to
        // decide whether to read the plate.
        if ((dirtyFlags & 56) != 0) {
            if ((dirtyFlags & 56) != 0) {
                if (showComments) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 137438953472L;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 68719476736L;
                }
            }
        }
        if (!((dirtyFlags & 8589936640L) == 0 || (dirtyFlags & 56) == 0)) {
            if (showComments) {
                dirtyFlags |= 512;
                dirtyFlags |= 137438953472L;
            } else {
                dirtyFlags |= 256;
                dirtyFlags |= 68719476736L;
            }
        }
        boolean collapsedShowComments;
        boolean expandedShowComments;
        // collapsedShowComments is showComments while collapsed, and expandedShowComments is
        // showComments while expanded, so at most one is true. Bit 33554432 records the expanded
        // case.
        if ((dirtyFlags & 57) != 0) {
            if (notExpanded) {
                collapsedShowComments = showComments;
            } else {
                collapsedShowComments = false;
            }
            if (expanded) {
                expandedShowComments = showComments;
            } else {
                expandedShowComments = false;
            }
            if ((dirtyFlags & 57) != 0) {
                if (collapsedShowComments) {
                    dirtyFlags |= 549755813888L;
                } else {
                    dirtyFlags |= 274877906944L;
                }
            }
            if ((dirtyFlags & 57) != 0) {
                if (expandedShowComments) {
                    dirtyFlags |= 33554432;
                } else {
                    dirtyFlags |= 16777216;
                }
            }
        } else {
            expandedShowComments = false;
            collapsedShowComments = false;
        }
        String plate;
        int plateLength;
        boolean hasPlate;
        boolean hasComment;
        // The plate is read only when bit 512 (showComments on) is set, and the comment only under
        // the wider mask. A null or empty string counts as absent: plate "" gives plateLength 0
        // and hasPlate false.
        if ((dirtyFlags & 687228322304L) != 0) {
            if ((dirtyFlags & 512) != 0) {
                if (terminal != null) {
                    plate = terminal.getPlate();
                } else {
                    plate = null;
                }
                if (plate != null) {
                    plateLength = plate.length();
                } else {
                    plateLength = 0;
                }
                hasPlate = plateLength > 0;
                if ((dirtyFlags & 512) != 0) {
                    if (hasPlate) {
                        dirtyFlags |= 8388608;
                    } else {
                        dirtyFlags |= 4194304;
                    }
                }
            } else {
                plate = null;
                plateLength = 0;
                hasPlate = false;
            }
            if ((dirtyFlags & 687228321792L) != 0) {
                if (terminal != null) {
                    // Re-read here because comment is filled above only when mask 40 is dirty; if
                    // only showComments changed, it would still be null at this point.
                    comment = terminal.getComment();
                }
                if ((comment != null ? comment.length() : 0) > 0) {
                    hasComment = true;
                } else {
                    hasComment = false;
                }
                if ((dirtyFlags & 33554432) != 0) {
                    if (hasComment) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
            } else {
                hasComment = false;
            }
        } else {
            plate = null;
            hasComment = false;
            plateLength = 0;
            hasPlate = false;
        }
        int comment3Visibility;
        if ((dirtyFlags & 56) != 0) {
            // Comment3 and its title show only when showComments is on and the comment is
            // non-empty, whatever expanded is. For example, comment "x" gives 0 (VISIBLE) and an
            // empty comment gives 8 (GONE).
            boolean showComment3 = showComments ? hasComment : false;
            if ((dirtyFlags & 56) != 0) {
                if (showComment3) {
                    dirtyFlags |= 134217728;
                } else {
                    dirtyFlags |= 67108864;
                }
            }
            comment3Visibility = showComment3 ? 0 : 8;
        } else {
            comment3Visibility = 0;
        }
        int commentVisibility;
        if ((dirtyFlags & 57) != 0) {
            // The first comment row and its title show only when the row is collapsed,
            // showComments is on and the comment is non-empty.
            boolean showCollapsedComment = collapsedShowComments ? hasComment : false;
            if ((dirtyFlags & 57) != 0) {
                if (showCollapsedComment) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if (showCollapsedComment) {
                commentVisibility = 0;
            } else {
                commentVisibility = 8;
            }
        } else {
            commentVisibility = 0;
        }
        // Bit 4096 means the expanded-with-comments branch found no comment, so the plate is
        // needed for hasCommentOrPlate even if the 512 branch above did not read it.
        if ((dirtyFlags & 4096) != 0) {
            if (terminal != null) {
                plate = terminal.getPlate();
            }
            if ((plate != null ? plate.length() : plateLength) > 0) {
                hasPlate = true;
            } else {
                hasPlate = false;
            }
            if ((dirtyFlags & 512) != 0) {
                if (hasPlate) {
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 4194304;
                }
            }
        }
        boolean hasCommentOrPlate;
        if ((dirtyFlags & 33554432) != 0) {
            hasCommentOrPlate = hasComment ? true : hasPlate;
            if ((dirtyFlags & 33554432) != 0) {
                if (hasCommentOrPlate) {
                    dirtyFlags |= 131072;
                } else {
                    dirtyFlags |= 65536;
                }
            }
        } else {
            hasCommentOrPlate = false;
        }
        boolean hasUnit;
        // Mask 4259840 is 4194304|65536. The unit is read only when an earlier OR term came out
        // false (no plate in the showComments branch, or no comment or plate in the expanded
        // branch), which gives short-circuit evaluation across separate steps.
        if ((dirtyFlags & 4259840) != 0) {
            String unit;
            if (terminal != null) {
                unit = terminal.getUnit();
            } else {
                unit = null;
            }
            if ((unit != null ? unit.length() : 0) > 0) {
                hasUnit = true;
            } else {
                hasUnit = false;
            }
        } else {
            hasUnit = false;
        }
        boolean hasCommentPlateOrUnit;
        if ((dirtyFlags & 33554432) != 0) {
            hasCommentPlateOrUnit = hasCommentOrPlate ? true : hasUnit;
            if ((dirtyFlags & 33554432) != 0) {
                if (hasCommentPlateOrUnit) {
                    dirtyFlags |= 2097152;
                } else {
                    dirtyFlags |= 1048576;
                }
            }
        } else {
            hasCommentPlateOrUnit = false;
        }
        boolean hasPlateOrUnit;
        if ((dirtyFlags & 512) != 0) {
            hasPlateOrUnit = hasPlate ? true : hasUnit;
            if ((dirtyFlags & 512) != 0) {
                if (hasPlateOrUnit) {
                    dirtyFlags |= 536870912;
                } else {
                    dirtyFlags |= 268435456;
                }
            }
        } else {
            hasPlateOrUnit = false;
        }
        boolean hasContactName;
        // Likewise, getTerminalContactName is called only when plate-or-unit (bit 268435456) or
        // comment-plate-or-unit (bit 1048576) came out false.
        if ((dirtyFlags & 269484032) != 0) {
            if (terminal != null) {
                terminalContactName = terminal.getTerminalContactName();
            }
            hasContactName = (terminalContactName != null ? terminalContactName.length() : 0) > 0;
        } else {
            hasContactName = false;
        }
        // hasAnyDetails means a comment, plate, unit or contact name is present;
        // hasPlateUnitOrContact below is the same test without the comment.
        boolean hasAnyDetails;
        if ((dirtyFlags & 33554432) != 0) {
            hasAnyDetails = hasCommentPlateOrUnit ? true : hasContactName;
        } else {
            hasAnyDetails = false;
        }
        boolean hasPlateUnitOrContact;
        if ((dirtyFlags & 512) != 0) {
            hasPlateUnitOrContact = hasPlateOrUnit ? true : hasContactName;
        } else {
            hasPlateUnitOrContact = false;
        }
        int comment2Visibility;
        if ((dirtyFlags & 56) != 0) {
            // rideDetailsComment2 shows the transferee name, but its visibility depends on plate,
            // unit or contact name being present while showComments is on.
            boolean showComment2 = showComments ? hasPlateUnitOrContact : false;
            if ((dirtyFlags & 56) != 0) {
                if (showComment2) {
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 262144;
                }
            }
            comment2Visibility = showComment2 ? 0 : 8;
        } else {
            comment2Visibility = 0;
        }
        int descriptionVisibility;
        if ((dirtyFlags & 57) != 0) {
            // Worked case: expanded and showComments are true, the comment is empty and the plate
            // is "AB12". commentVisibility becomes 8, bit 4096 re-reads the plate, and
            // hasAnyDetails is true without reading the unit or contact name, so
            // descriptionContainer gets 0.
            boolean showDescription = expandedShowComments ? hasAnyDetails : false;
            if ((dirtyFlags & 57) != 0) {
                if (showDescription) {
                    dirtyFlags |= 34359738368L;
                } else {
                    dirtyFlags |= 17179869184L;
                }
            }
            descriptionVisibility = showDescription ? 0 : 8;
        } else {
            descriptionVisibility = 0;
        }
        // Views are updated only after all values are computed, and each group is written under
        // the mask of the inputs it depends on.
        if ((dirtyFlags & 57) != 0) {
            this.descriptionContainer.setVisibility(descriptionVisibility);
            this.rideDetailsComment.setVisibility(commentVisibility);
            this.rideDetailsCommentTitle.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 40) != 0) {
            // rideDetailsComment and rideDetailsComment3 both show the comment text. The title
            // uses getContactName, not the getTerminalContactName read above for visibility.
            TextViewBindingAdapter.setText(this.rideDetailsComment, comment);
            TextViewBindingAdapter.setText(this.rideDetailsComment2, transfereeName);
            TextViewBindingAdapter.setText(this.rideDetailsComment3, comment);
            ViewBindingUtils.setTimelineDrawable(this.rideDetailsOrigin, timelineDrawable);
            TextViewBindingAdapter.setText(this.rideDetailsOriginAddress, fullAddress);
            ViewBindingUtils.setResourceText(this.rideDetailsOriginLabel, terminalTypeDisplayName2);
            this.rideDetailsOriginLabel.setTextColor(labelColor);
            TextViewBindingAdapter.setText(this.rideDetailsOriginTitle, contactName);
            this.rideDetailsOriginToDestination.setVisibility(toDestinationVisibility);
        }
        if ((dirtyFlags & 56) != 0) {
            this.rideDetailsComment2.setVisibility(comment2Visibility);
            this.rideDetailsComment3.setVisibility(comment3Visibility);
            this.rideDetailsCommentTitle3.setVisibility(comment3Visibility);
        }
        // These titles depend on no variable, so they are written only on a full refresh (bit 32)
        // and keep their text afterwards.
        if ((dirtyFlags & 32) != 0) {
            TextViewBindingAdapter.setText(this.rideDetailsCommentTitle, this.rideDetailsCommentTitle.getResources().getString(R.string.description) + ": ");
            TextViewBindingAdapter.setText(this.rideDetailsCommentTitle3, this.rideDetailsCommentTitle3.getResources().getString(R.string.description) + ": ");
        }
        // Mask 34 is 32|2. Bold applies only to the address and the label.
        if ((dirtyFlags & 34) != 0) {
            ViewBindingUtils.setBoldText(this.rideDetailsOriginAddress, isBold);
            ViewBindingUtils.setBoldText(this.rideDetailsOriginLabel, isBold);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the initial -1, means the views have not yet caught up with
        // the variables.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 alone is enough because each of the masks 57, 40,
            // 56, 34 and 32 includes it.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id: 26 expanded, 38 isBold, 81 position, 94 terminal, 89
        // showComments. Any other id returns false, telling the caller the variable is not part of
        // this layout.
        if (26 == variableId) {
            setExpanded(((Boolean) variable).booleanValue());
        } else if (38 == variableId) {
            setIsBold(((Boolean) variable).booleanValue());
        } else if (81 == variableId) {
            setPosition((String) variable);
        } else if (94 == variableId) {
            setTerminal((Terminal) variable);
        } else if (89 != variableId) {
            return false;
        } else {
            setShowComments(((Boolean) variable).booleanValue());
        }
        return true;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value. notifyPropertyChanged(26) informs listeners registered on
        // this binding.
        this.mExpanded = Expanded;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setIsBold(boolean IsBold) {
        this.mIsBold = IsBold;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable String Position) {
        // Only stores the value. No dirty bit, notification or rebind follows, so this call alone
        // leaves the views as they are.
        this.mPosition = Position;
    }

    @Override
    public void setTerminal(@Nullable Terminal Terminal) {
        this.mTerminal = Terminal;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setShowComments(boolean ShowComments) {
        this.mShowComments = ShowComments;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    private ViewTerminalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass constructor expects in that argument
        // position, so these indices must stay in step with the bindings array and sViewsWithIds.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[15], (RelativeLayout) bindings[14], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[8], (MaterialTextView) bindings[6], (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (MaterialTextView) bindings[7], (MaterialTextView) bindings[11], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (View) bindings[2], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13], (Barrier) bindings[16]);
        // Clears the tags of the views with binding expressions, then tags the root with this
        // binding and schedules the first full bind through invalidateAll.
        this.cellRoot.setTag(null);
        this.descriptionContainer.setTag(null);
        this.rideDetailsComment.setTag(null);
        this.rideDetailsComment2.setTag(null);
        this.rideDetailsComment3.setTag(null);
        this.rideDetailsCommentTitle.setTag(null);
        this.rideDetailsCommentTitle3.setTag(null);
        this.rideDetailsOrigin.setTag(null);
        this.rideDetailsOriginAddress.setTag(null);
        this.rideDetailsOriginLabel.setTag(null);
        this.rideDetailsOriginTitle.setTag(null);
        this.rideDetailsOriginToDestination.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and no field change
        // triggers a rebind.
        return false;
    }
}
