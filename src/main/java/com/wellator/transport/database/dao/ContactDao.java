/*
 * Declares lookup and removal of FMContact records on top of BaseDao, plus a static bridge that
 * fills in the default name for getCurrentUser.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMContact;

public interface ContactDao extends BaseDao<FMContact> {
  FMContact getCurrentUser(String name);

  void delete(FMContact contact);

  /**
   * Applies the default name argument of getCurrentUser.
   */
  final class ContactDaoDefaults {
    /**
     * For example, mask 1 replaces name with App.Companion.getUserId(), while mask 0 passes name
     * through unchanged.
     */
    public static FMContact getCurrentUser(ContactDao contactDao, String name, int mask, Object object) {
      if (object != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCurrentUser");
      }
      // Bit 1 set means the caller omitted the name
      if ((mask & 0x1) != 0) {
        name = App.Companion.getUserId();
      }
      return contactDao.getCurrentUser(name);
    }

  }
}
