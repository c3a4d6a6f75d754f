/*
 * Reads text assets under data/, parses the bundled bank list from bankList.json, and writes a
 * string to a fixed file on external storage.
 */
package com.valdetia.biker.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.bikerapp.data.model.BankModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class ReadTextFile
{
    public static String getFileText(Context context, String fileName)
    {
        try
        {
            InputStream is = context.getAssets().open("data/" + fileName);
            // The buffer is sized from available() and filled by one read, and the bytes are
            // decoded with the platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer);
        }
        catch (IOException ex)
        {
            // I/O errors, including a missing asset, are rethrown as an unchecked
            // RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    public static ArrayList<BankModel> getHardCodeBankList()
    {
        Injectable injectable = new Injectable();
        ArrayList<BankModel> answer = new ArrayList<>();
        try
        {
            String json = getFileText(injectable.app, "bankList.json");
            // Parses the JSON array into BankModel objects with the Gson from Injectable. Any
            // failure, including the RuntimeException from getFileText, leaves the initial empty
            // list, so callers get an empty list and never an exception.
            answer = injectable.gson.fromJson(json, new TypeToken<List<BankModel>>()
            {
            }.getType());

        }
        catch (Exception ignored)
        {
        }

        return answer;
    }

    public static void wrightTextToFile(String text)
    {
        try
        {
            File root = new File("/sdcard/channelssssss.txt");
            if (!root.exists())
            {
                root.createNewFile();
            }

            // The file is overwritten, not appended to. The text is written as a JSON string
            // literal, so hi is stored as "hi" with the quotes.
            try (FileOutputStream fstream = new FileOutputStream(root);
                 OutputStreamWriter streamWriter = new OutputStreamWriter(fstream))
            {
                streamWriter.append((new Gson()).toJson(text));
            }
        }
        catch (Exception e)
        {
            // Failures are only printed, so the method never throws.
            e.printStackTrace();
        }
    }
}
