/*
 * Holds sixteen string constants naming the stages a driver reports, from leaving and entering the
 * plant through loading and unloading. The class has no state or methods. Each value is a Russian
 * phrase written without spaces, so any comparison against these keys matches only identical text.
 */
package com.wellator.transport.database.model;

public final class FMDriverTimingKt {
    public static final String R_TIME_TRANSPORT_DEPARTURE = "ВыехалСЗавода";
    public static final String R_TIME_TRANSPORT_ARRIVAL = "ВъехалНаЗавод";
    public static final String R_TIME_LOADING_ARRIVAL = "ПрибылНаПогрузку";
    public static final String R_TIME_PASS_GIVING = "ПолучилПропуск";
    public static final String R_TIME_DOCS_GIVING = "ПолучилДокументы";
    public static final String R_DOCS_REFUSE = "ОтказОтОформления";
    public static final String R_TIME_LOADING_START = "НачалПогрузку";
    public static final String R_TIME_LOADING_END = "ЗакончилПогрузку";
    public static final String R_TIME_UNLOADING_ARRIVAL = "ПриехалНаРазгрузку";
    public static final String R_TIME_UNLOADING_DOCS_GIVING = "ПолучилДокументыРазгрузки";
    public static final String R_TIME_UNLOADING_START = "НачалРазгрузку";
    public static final String R_TIME_UNLOADING_END = "ЗакончилРазгрузку";
    /**
     * The two unloading outcomes and the checkout below have no time prefix in their names, but
     * their values follow the same spaceless form.
     */
    public static final String R_UNLOAD_REFUSE = "ОтказОтРазгрузки";
    public static final String R_UNLOAD_ISSUE = "РазгрузкаСОтклонением";
    public static final String R_UNLOADING_CHECKOUT = "ОформилРазгрузку";
    public static final String R_TIME_UNLOADING_DEPARTURE = "УехалСРазгрузки";
}
