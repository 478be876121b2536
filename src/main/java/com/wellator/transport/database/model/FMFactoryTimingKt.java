/*
 * Holds sixteen string constants for the events a factory records about a vehicle: pass issue,
 * where it is sent, entry, paperwork, weighing and loading spans, inspection result, departure and
 * expected time. There are no methods or state; the values are spaceless Russian phrases and must
 * be matched exactly.
 */
package com.wellator.transport.database.model;

public final class FMFactoryTimingKt {
    public static final String FACTORY_TIME_PASS="ВремяВыдачиПропуска";
    public static final String FACTORY_SENT_PARKING="НаправленНаСтоянку";
    public static final String FACTORY_SENT_WEIGHING="НаправленНаВзвешивание";
    public static final String FACTORY_SENT_DOCS="НаправленНаОформление";
    public static final String FACTORY_SENT_LOADING="НаправленНаПогрузку";
    public static final String FACTORY_ENTER="ВъехалНаТерриторию";
    public static final String FACTORY_DOCS_BEGIN="НачалоОформления";
    public static final String FACTORY_DOCS_END="ОкончаниеОформления";
    public static final String FACTORY_WEIGHT_BEGIN="НачалоВзвешивания";
    public static final String FACTORY_WEIGHT_END="ОкончаниеВзвешивания";
    public static final String FACTORY_LOADING_BEGIN="НачалоПогрузки";
    public static final String FACTORY_LOADING_END="ОкончаниеПогрузки";
    /**
     * The inspection outcome is split into two keys, one with violations and one without.
     */
    public static final String FACTORY_VIOLATION="ДосмотрСНарушениями";
    public static final String FACTORY_VIOLATION_FREE="ДосмотрБезНарушений";
    public static final String FACTORY_DEPARTED="ВыехалСТерритории";
    public static final String FACTORY_EXPECTED="ВремяОжидаемое";
}
