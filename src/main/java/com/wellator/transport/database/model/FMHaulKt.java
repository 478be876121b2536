/*
 * Holds haul status strings used as kanban statuses.
 */
package com.wellator.transport.database.model;

public final class FMHaulKt {

    /**
     * This code form has no space, unlike F_KANBAN_STATUS_TERRITORY, so the two never compare
     * equal.
     */
    public static final String F_KANBAN_STATUS_TERRITORY_CODE = "На\u0054ерритории";

    public static final String F_KANBAN_STATUS_CONFIRM = "Оформляется";

    public static final String F_KANBAN_STATUS_TERRITORY = "На территории";
    public static final String F_KANBAN_STATUS_WAIT = "Ожидается";
    public static final String F_KANBAN_STATUS_WEGHING = "Взвешивается";
    public static final String F_KANBAN_STATUS_SHIPPING = "Грузится";
    public static final String F_KANBAN_STATUS_ENTER = "Въехал";
    public static final String F_KANBAN_STATUS_DEPARTURE="Выехал";

}
