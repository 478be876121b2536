package com.wellator.transport.util

import com.wellator.transport.permission.FilterViewModel

/** Строковое значение фильтра для `like ?` в форме %значение%, "" если не задано */
fun FilterViewModel.filterString(key: String): String = filter.getString(key).orEmpty().let { if (it.isEmpty()) it else "%$it%" }

/** GUID выбранного в фильтре объекта (Pair guid/имя), "" если не выбран */
fun FilterViewModel.filterItem(key: String): String = (filter.getSerializable(key) as? Pair<*, *>)?.first as? String ?: ""
