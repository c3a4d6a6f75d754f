package com.valdetia.support;

/**
 * Data-binding variable ids of this package, numbered as DataBinderMapperImpl's InnerBrLookup
 * names them. 0 stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int all = 0;

  public static final int data = 1;
  public static final int document = 2;
  public static final int editable = 3;
  public static final int failedMessage = 4;
  public static final int isEmpty = 5;
  public static final int isError = 6;
  public static final int item = 7;
  public static final int loading = 8;
  public static final int model = 9;
  public static final int option = 10;
  public static final int pageCount = 11;
  public static final int pageNumber = 12;
  public static final int position = 13;
  public static final int spaceHeight = 14;
  public static final int state = 15;
  public static final int testText = 16;
  public static final int text = 17;
  public static final int title = 18;
  public static final int view = 19;
  public static final int vm = 20;
  // bottomsheet_select_environment's RemoteServicesUrl variable (the mapper's lookup lists no such layout)
  public static final int constant = 21;
}
