package com.valdetia.baraneh;

/**
 * Data-binding variable ids of this package, numbered as DataBinderMapperImpl's InnerBrLookup
 * names them. 0 stands for every property at once.
 */
public class BindingVariables {
  public static final int _all = 0;
  public static final int badgeCount = 1;
  public static final int data = 2;
  public static final int error = 3;
  public static final int isEmpty = 4;
  public static final int isEnabled = 5;
  public static final int isError = 6;
  public static final int isListVisiable = 7;
  public static final int isUploading = 8;
  public static final int item = 9;
  public static final int loading = 10;
  public static final int model = 11;
  public static final int option = 12;
  public static final int pageCount = 13;
  public static final int pageNumber = 14;
  public static final int promoter = 15;
  public static final int spaceHeight = 16;
  public static final int testText = 17;
  public static final int title = 18;
  public static final int uploadProgress = 19;
  public static final int view = 20;
  public static final int vm = 21;
}
