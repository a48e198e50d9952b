/*
 * Holds one customer vehicle record decoded from JSON by Gson, covering sale, invoice, warranty,
 * service history, usage and selling-dealer details. Gson reads each property by its
 * @SerializedName key, and every property is nullable, so a key that is missing or sent as null
 * leaves that property null. The class has no methods of its own and only carries data to whatever
 * code reads it. Each key matches its property name, so a property can be renamed in Kotlin
 * without changing the JSON it accepts, provided the annotation stays the same.
 */
package com.ixsator.rewards.data_model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? have no fixed type, so Gson picks a value from the JSON token by its
 * default object handling: a number becomes a Double, a string a String, an object a map and an
 * array a list. For example, "km": 12000 arrives as the Double 12000.0 rather than an Int, so
 * readers must check the type with is or cast through Number before doing arithmetic. A date sent
 * as text arrives as a String. The generated equals and hashCode compare every property, so two
 * records whose km values differ only in numeric type (Double versus Int) are not equal. Changing
 * any property from Any? to a concrete type makes Gson fail on input whose token does not fit that
 * type.
 */
data class CustVehDetail(
    @SerializedName("accessoriesAmount")
    val accessoriesAmount: Any?,
    @SerializedName("amcEndDate")
    val amcEndDate: Any?,
    @SerializedName("amcEndMileage")
    val amcEndMileage: Any?,
    @SerializedName("amcNum")
    val amcNum: String?,
    @SerializedName("amcStartDate")
    val amcStartDate: Any?,
    @SerializedName("amountPaidOnService")
    val amountPaidOnService: Any?,
    @SerializedName("amountSpentOnBodyRepair")
    val amountSpentOnBodyRepair: Any?,
    @SerializedName("avgDrivePerDay")
    val avgDrivePerDay: Any?,
    @SerializedName("cancelDate")
    val cancelDate: Any?,
    @SerializedName("cancelYn")
    val cancelYn: String?,
    @SerializedName("carUserName")
    val carUserName: String?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("chasisNum")
    val chasisNum: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("colorCd")
    val colorCd: String?,
    @SerializedName("colorTypeCode")
    val colorTypeCode: String?,
    @SerializedName("consumableAmt")
    val consumableAmt: Any?,
    @SerializedName("consumableUsedAmt")
    val consumableUsedAmt: Any?,
    @SerializedName("dealerAddress")
    val dealerAddress: String?,
    @SerializedName("dealerCity")
    val dealerCity: String?,
    @SerializedName("dealerCode")
    val dealerCode: String?,
    @SerializedName("deliveryDate")
    val deliveryDate: Any?,
    @SerializedName("discountAmt")
    val discountAmt: Any?,
    @SerializedName("docNum")
    val docNum: String?,
    @SerializedName("engineNum")
    val engineNum: String?,
    @SerializedName("ew")
    val ew: String?,
    @SerializedName("ewExpiryDate")
    val ewExpiryDate: Any?,
    @SerializedName("ewExpiryMileage")
    val ewExpiryMileage: Any?,
    @SerializedName("ewSource")
    val ewSource: String?,
    @SerializedName("fuelType")
    val fuelType: String?,
    @SerializedName("invoiceNum")
    val invoiceNum: String?,
    @SerializedName("km")
    val km: Any?,
    @SerializedName("labourAmt")
    val labourAmt: Any?,
    @SerializedName("labourUsedAmt")
    val labourUsedAmt: Any?,
    @SerializedName("lastDealerCode")
    val lastDealerCode: String?,
    @SerializedName("lastDealerLocationCode")
    val lastDealerLocationCode: String?,
    @SerializedName("lastOdometerDate")
    val lastOdometerDate: Any?,
    @SerializedName("lastOdometerReading")
    val lastOdometerReading: Any?,
    @SerializedName("lastServiceDate")
    val lastServiceDate: Any?,
    @SerializedName("lastServiceDealer")
    val lastServiceDealer: String?,
    @SerializedName("manufacturingYear")
    val manufacturingYear: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("modelCd")
    val modelCd: String?,
    @SerializedName("nextServiceDueDate")
    val nextServiceDueDate: String?,
    @SerializedName("partAmt")
    val partAmt: Any?,
    @SerializedName("partUsedAmt")
    val partUsedAmt: Any?,
    @SerializedName("pkgAmt")
    val pkgAmt: Any?,
    @SerializedName("policyCreatedDate")
    val policyCreatedDate: String?,
    @SerializedName("regNum")
    val regNum: String?,
    @SerializedName("saleDate")
    val saleDate: String?,
    @SerializedName("sellingCompFa")
    val sellingCompFa: String?,
    @SerializedName("sellingDealerMapCd")
    val sellingDealerMapCd: Any?,
    @SerializedName("sellingDealerName")
    val sellingDealerName: String?,
    @SerializedName("sellingDealerOutlet")
    val sellingDealerOutlet: String?,
    @SerializedName("sellingDseName")
    val sellingDseName: String?,
    @SerializedName("sellingDseNumber")
    val sellingDseNumber: String?,
    @SerializedName("sellingLocCd")
    val sellingLocCd: String?,
    @SerializedName("sellingParentGroup")
    val sellingParentGroup: String?,
    @SerializedName("srvTaxAmt")
    val srvTaxAmt: Any?,
    @SerializedName("svarCd")
    val svarCd: String?,
    @SerializedName("timeSinceLastService")
    val timeSinceLastService: Any?,
    @SerializedName("totBillAmt")
    val totBillAmt: Any?,
    @SerializedName("totSrvOffered")
    val totSrvOffered: Any?,
    @SerializedName("variant")
    val variant: String?,
    @SerializedName("variantCd")
    val variantCd: String?,
    @SerializedName("vehicleAge")
    val vehicleAge: String?,
    @SerializedName("vehicleType")
    val vehicleType: String?,
    @SerializedName("vehicleUsageType")
    val vehicleUsageType: String?,
    @SerializedName("vin")
    val vin: String?,
    @SerializedName("vinEwContractNumber")
    val vinEwContractNumber: String?
)
