/*
 * Builds the account-restriction notices as a list of three BlockReason entries, for
 * BlockType.BLOCKED, PERMANENT and UNKNOWN in that order. Each entry pairs display texts with a
 * BlockReasonAction, and only the first also carries a RestrictionPeriod. Callers reach
 * getRestrictionNotices through the shared INSTANCE, and the class holds no other state.
 */
package account.restriction;

import com.valdetia.rennovan.domain.model.BlockType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Provides a fixed list of restriction notices for account-restriction screens.
 */
public final class RestrictionMessageProvider {
    /**
     * Shared instance through which callers reach getRestrictionNotices; the class has no fields
     * besides this one, so every call sees the same data.
     */
    public static final RestrictionMessageProvider INSTANCE = new RestrictionMessageProvider();

    /**
     * Builds new BlockReason objects on each call, so changes a caller makes to one result's
     * entries never reach another call's result.
     */
    public final List<BlockReason> getRestrictionNotices() {
        // Entries one and three have a title but entry two passes null for it, and the fifth
        // argument is null in all three. The third entry reuses the shared SecurityReason.INSTANCE
        // instead of creating a new action.
        return CollectionsKt.listOf(new BlockReason[]{
                new BlockReason(
                        BlockType.BLOCKED,
                        "حساب شما مسدود شده است",
                        "استفاده شما از موقعیت مکانی جعلی، نقض قوانین تیزبار بوده و منجر به مسدود شدن اکانت شما شده است.",
                        "تکمیل نبودن مدارک",
                        null,
                        new BlockReasonAction.LegalLink("مطالعه قوانین", "https://terms.example"),
                        new RestrictionPeriod(2L, 11L, 30L)
                ),
                new BlockReason(
                        BlockType.PERMANENT,
                        null,
                        "به دلیل شکایت مشتری از شما، اکانت شما به حالت تعلیق درآمده.",
                        "شکایت مشتری",
                        null,
                        new BlockReasonAction.ComplaintReason("متوجه شدم"),
                        null
                ),
                new BlockReason(
                        BlockType.UNKNOWN,
                        "حساب شما مسدود شده است",
                        "به علت نقص مدارک حساب شما مسدود شده است",
                        "دلایل امنیتی",
                        null,
                        BlockReasonAction.SecurityReason.INSTANCE,
                        null
                )
        });
    }
}
