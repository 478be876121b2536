/*
 * A SupportMapFragment subclass that adds no behaviour of its own.
 */
package com.wellator.transport.fragment

import com.google.android.gms.maps.SupportMapFragment

class CustomMapFragment : SupportMapFragment()
