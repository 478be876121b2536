/*
 * Immutable Gson-mapped value holding owner and manager details and two integer availability
 * figures. Each property is read from the snake_case key in its annotation.
 */
package com.wellator.transport.utils

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets equals, hashCode and copy over all ten fields.
 */
data class TransportSoapModel(
    @SerializedName("owner_individual") val ownerIndividual: String,
    @SerializedName("owner_name") val ownerName: String,
    @SerializedName("owner_address") val ownerAddress: String,
    @SerializedName("owner_inn") val ownerInn: String,
    @SerializedName("owner_type") val ownerType: Int,
    @SerializedName("owner_phone") val ownerPhone: String,
    @SerializedName("manager_name") val managerName: String,
    @SerializedName("manager_position") val managerPosition: String,
    @SerializedName("avail_volume") val availVolume: Int,
    @SerializedName("avail_mass") val availMass: Int
)
