/*
 * Builds sample ticket subjects, related-delivery references and an image attachment, each with
 * defaults so callers override only the fields they need. The id defaults all come from one
 * imported function, which is reached under two names through an import alias. defaultAttachment
 * decodes its hex literal on every call, so each caller gets a separate ByteArray. The opt-in
 * annotation is needed because hexToByteArray is an experimental standard-library API.
 */
package app.ticket

import app.model3.Id
import app.model3.SampleData.getZeroAmount as getSampleId
import app.model3.SampleData.getZeroAmount

/**
 * Keeps no state, and every builder returns a new value object built only from its arguments.
 */
object TicketFactory {

    /**
     * Defaults commonSolutions to plain text, while createTicketSubject defaults it to HTML. The
     * default titles are identical, so by default the two builders differ only in that text.
     */
    fun createSubject(
        id: Id = getZeroAmount(),
        title: String = "درخواست دریافت آخرین نسخه از نرم افزار را دارم",
        commonSolutions: String = "اگر درخواست دریافت آخرین نسخه از برنامه را دارید، به کافه بازار مراجعه کرده یا با ۱۲۳۴۵۶۷۸۹۰ تماس بگیرید."
    ) = TicketSubject(id, title, commonSolutions)

    /**
     * commonSolutions defaults to an HTML fragment with a bold lead line, a line break and two
     * anchors. trimIndent drops the blank first line after the opening quotes. The content lines
     * already start at column zero, so the minimal indent is zero and no other whitespace is
     * removed. The text therefore begins with the opening paragraph tag.
     */
    fun createTicketSubject(
        id: Id = getZeroAmount(),
        title: String = "درخواست دریافت آخرین نسخه از نرم افزار را دارم",
        commonSolutions: String = """
<p>
<b>کاربر راننده گرامی، امکان «تسویه در لحظه» برای برخی کاربران فعال شده است.</b>
در صورت فعال بودن این قابلیت برای شما، می‌توانید از طریق منوی اپلیکیشن وارد بخش «مالی» شوید و نوع تسویه خود را از «تسویه روزانه» به «تسویه در لحظه» تغییر دهید.
توجه داشته باشید:
در صورت فعال بودن «تسویه در لحظه»، تسویه روزانه برای شما انجام نخواهد شد.
امکان فعال بودن هم‌زمان هر دو نوع تسویه وجود ندارد، اما هر زمان بخواهید می‌توانید مجدداً آن را به حالت «تسویه روزانه» برگردانید.
با استفاده از قابلیت تسویه در لحظه، اعتبار نمونه‌بار شما بلافاصله به حساب بانکی‌تان واریز می‌شود.
حداقل موجودی مورد نیاز برای استفاده از این قابلیت:
رانندگان وانت و اسباب‌کشی: ۱۵ هزار تومان
رانندگان کارباکس و موتور: ۱۰ هزار تومان
در صورتی که حساب بانکی شما جزو بانک‌های طرف قرارداد نمونه‌بار نباشد، استفاده از قابلیت «تسویه در لحظه» امکان‌پذیر نیست.
بانک‌های طرف قرارداد:
شهر، ملی، ملت، کشاورزی، پاسارگاد، سپه، صادرات، رسالت، آینده، سامان و پارسیان.
شما می‌توانید حداکثر ۳ بار در روز و تا سقف ۵۰۰,۰۰۰ تومان از قابلیت تسویه در لحظه استفاده کنید.
در صورت عدم واریز مبلغ تسویه به حساب بانکی، موضوع به‌صورت خودکار توسط تیم پشتیبانی با بانک مربوطه بررسی می‌شود و حداکثر تا ۴۸ ساعت کاری مبلغ به اعتبار نمونه‌بار شما بازگردانده خواهد شد.
برای اطلاعات بیشتر، لطفاً به لینک زیر مراجعه کنید
<br/><a href="https://namoonebar.example">نمونه‌بار</a> -- <a href="namoonebar-driver://transactionـhistory">تاریخچه</a>
</p>""".trimIndent()
    ) = TicketSubject(id, title, commonSolutions)

    /**
     * Both id defaults read useAlternateId, so that parameter has to be declared first, and
     * setting it to true switches both defaults at once. getSampleId is called separately for each
     * default. customerRefId is non-null here even though RelatedDelivery accepts null, so this
     * builder never yields a null customer reference.
     */
    fun createRelatedDelivery(
        useAlternateId: Boolean = false,
        id: Id = getSampleId(useAlternateId),
        customerRefId: Id = getSampleId(useAlternateId)
    ) = CalreLinRequest.RelatedDelivery(id, customerRefId)

    // Decodes a small hex-encoded JPEG image used as the attachment
    @OptIn(ExperimentalStdlibApi::class)
    fun defaultAttachment() = Attachment("ffd8ffe000104a46494600010100000100010000ffe202284943435f50524f46494c450001010000021800000000021000006d6e74725247422058595a2000000000000000000000000061637370000000000000000000000000000000000000000000000000000000010000f6d6000100000000d32d0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000964657363000000f0000000747258595a00000164000000146758595a00000178000000146258595a0000018c0000001472545243000001a00000002867545243000001a00000002862545243000001a00000002877747074000001c80000001463707274000001dc0000003c6d6c756300000000000000010000000c656e5553000000580000001c0073005200470042000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000058595a200000000000006fa2000038f50000039058595a2000000000000062990000b785000018da58595a2000000000000024a000000f840000b6cf706172610000000000040000000266660000f2a700000d59000013d000000a5b000000000000000058595a20000000000000f6d6000100000000d32d6d6c756300000000000000010000000c656e5553000000200000001c0047006f006f0067006c006500200049006e0063002e00200032003000310036ffdb00430001010101010101010101010101010101010101010101010101010101010101010101010101010101010101010101010101010101010101010101010101010101ffdb00430101010101010101010101010101010101010101010101010101010101010101010101010101010101010101010101010101010101010101010101010101010101ffc00011080096006403012200021101031101ffc4001500010100000000000000000000000000000008ffc40014100100000000000000000000000000000000ffc400150101010000000000000000000000000000000affc40014110100000000000000000000000000000000ffda000c03010002110311003f00ac004afa29c000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000001ffd9".hexToByteArray())
}
