/*
 * Gives every list wrapper uniform access to its parsed FMBase entries.
 */
package com.wellator.transport.database.model;

import java.util.ArrayList;

public interface IResult<T extends FMBase>  {
   ArrayList<T> getList();
}
