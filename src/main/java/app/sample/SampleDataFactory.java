/*
 * Builds lists of placeholder StepUiModel items, reached through the INSTANCE singleton.
 */
package app.sample;

import java.util.ArrayList;
import java.util.List;

import qualitycontrol.ui.StepUiModel;

/**
 * 用于创建模拟数据的类
 */
public final class SampleDataFactory {
    public static final SampleDataFactory INSTANCE = new SampleDataFactory();

    //在此处定义了列表下项目展示的模拟内容
    public final List<StepUiModel> createSampleItems(int count) {
        // Presized to count; a count of 0 returns an empty list, while a negative count makes the
        // ArrayList constructor throw IllegalArgumentException.
        List result = new ArrayList(count);

        for (int i = 0; i < count; i++) {
            String text = "سمت راست جعبه";
            String photoName = "عکس گرفتن";
            String note = "مانند تصویر بالا لطفا کنار موتور بایستید و از سمت چپ موتور و جعبه عکس بگیرید.";

            String mediaUrl = "icon Url";
            // Every item carries the same fixed texts and media url; only the second argument
            // differs, numbering items from 1, so a count of 3 gives 1, 2 and 3.
            StepUiModel item = new StepUiModel(
                    text,
                    i + 1,
                    photoName,
                    "TestTitle",
                    note,
                    mediaUrl
            );

            result.add(item);
        }

        return result;
    }
}
