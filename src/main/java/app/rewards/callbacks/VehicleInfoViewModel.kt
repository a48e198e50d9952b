/*
 * Holds the state behind the vehicle-info screens: fixed menu, question-and-answer and insurance
 * text lists, plus two network loads run with RxJava. loadVehicleMasters and downloadPdf each do
 * their blocking work on the io scheduler and deliver results on the main thread. Both report
 * progress through the onLoadingChanged callback that the screen installs. Both subscriptions go
 * into one CompositeDisposable, which onCleared disposes, so work still running stops when the
 * view model is cleared. Koin supplies the preferences and the car-detail API lazily, so neither
 * is looked up until it is first used.
 */
package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.listeners.AppPreferences
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CarDetailsModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.data_model.VehicleMasterRequest
import com.ixsator.rewards.data_model.VehicleMasterResponse
import com.ixsator.rewards.retrofit.CarDetailRequest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Implementing KoinComponent is what lets the property initializers below call inject(). The
 * Application reaches the base class through the AndroidViewModel constructor.
 */
class VehicleInfoViewModel(context: Application) : AndroidViewModel(context), KoinComponent {
    private val application = context
    /**
     * inject() returns a Lazy, so AppPreferences is resolved only when repository.value is first
     * read. Later reads get the cached instance.
     */
    val repository: Lazy<AppPreferences> = inject()
    /**
     * Because this property is delegated with by, CarDetailRequest is resolved on first access,
     * which is the first call to loadVehicleMasters.
     */
    private val carDetailApi by inject<CarDetailRequest>()
    private var vehicleList: ArrayList<VehicleMasterResponse>? = null
    val selectedIndex = -1
    /**
     * Starts as null and is never assigned in this class, so any reader must handle null until a
     * screen sets it.
     */
    var vehicleDetails: VehicleDetailsResultModel? = null
    /**
     * Both are fixed strings. The second one follows the java.text pattern layout: a two-digit
     * day, a short month name and a four-digit year.
     */
    val expiryDateLabel = "Expiry Date"
    val dateFormat = "dd MMM yyyy"
    /**
     * Created without an initial value, so observers receive nothing until a value is set. After
     * that, each new observer gets only the latest value.
     */
    val vehicleMasters = MutableLiveData<List<VehicleMasterResponse>>()
    /**
     * Like vehicleMasters, this has no value until one is set.
     */
    val vehicleDetailsLiveData = MutableLiveData<VehicleDetailsResultModel>()
    /**
     * Five fixed menu rows, each made of a drawable resource and two strings. The list is
     * immutable, so both the order and the count are set when the view model is constructed.
     */
    val carDetailsItems = listOf(
        CarDetailsModel(
            R.drawable.ic_vehicle_info,
            "Vehicle Information",
            "General Information & Specifications"
        ),
        CarDetailsModel(
            R.drawable.ic_insurance_wt,
            "Insurance & Protection",
            "Extended Warranty, Insurance & MCP"
        ),
        CarDetailsModel(R.drawable.ic_alerts_wt, "Alerts & Indicators", "Car alerts information"),
        CarDetailsModel(R.drawable.ic_car_manual, "Car Manual", "Information about car"),
        CarDetailsModel(
            R.drawable.ic_tips_tricks,
            "Tips & Tricks",
            "Tips to improve Car Driving & Maintenance"
        )
    )
    /**
     * Paired by index with maintanceAns: question i is answered by entry i there, and both lists
     * have six entries. Adding, removing or reordering an entry here needs the same change in
     * maintanceAns, or the answers will no longer line up.
     */
    val maintanceQueAns = listOf(
        "How important is preventive maintenance? Where can I get it done? ",
        "Do I need to strictly follow the schedule in the owner's handbook?",
        "When should the air filter be replaced?",
        "At what frequency should the fuel filter be changed?",
        "What should be my car's daily Do's and Don'ts and regular checks points?",
        "Points to be checked once a week."
    )
    /**
     * Zero-based entries 4 and 5 contain HTML tags or entities such as &#45;, so they go through
     * AppUtils.fromHtmlCompat; the other entries are plain strings. Because of this mix, Kotlin
     * infers the list's element type as the common supertype of String and that function's return
     * type. Every entry is built once, when the view model is constructed.
     */
    val maintanceAns = listOf(
        "In your owner's manual, you will find 'Periodic Maintenance Schedule' under the 'Inspection and maintenance' section. This will guide you on how often you must send your car to the nearest Acme authorized workshop for checkup and maintenance service. Doing so will not only prolong the life of your vehicle but will also reduce maintenance costs. The car will be trouble free and completely safe for use. We insist you to carry out your car maintenance services only with Acme authorized workshops.",
        "Yes, it is imperative that you follow the regular periodic maintenance schedule as listed in the owner's manual. This will ensure trouble free operation of the vehicle and enhance the life of the engine. Also, this is a pre requisite for any warranty claims to be processed, should any part fail within the warranty period.",
        "The filters of petrol cars should be cleaned after every 5,000kms and replaced after every 40,000kms. The filters of diesel cars should be replaced after every 20,000kms as cleaning is not required for Swift, Swift Dzire and Ritz. Replace frequently, if driven in dusty environment.",
        "The fuel filter should be changed at intervals of 20000 kms for diesel vehicles. In case of Petrol vehicles, the interval is 40000 kms. In Celerio, the interval is 80,000 km However, if quality of fuel has been poor, it is recommended that you change the filter at earlier intervals as prescribed by the service manager of the Acme authorized workshop.",
        AppUtils.fromHtmlCompat("Do's Before starting your vehicle, just briefly walk around to visually check. Car should be parked on a level surface with parking brake engaged. The tire pressure and condition. Any oil leaks. Any Coolant leaks. Wiper Blade condition. Body scratches deep enough to cause rust. Rear view mirror condition. Top wash. Remove any leaves, dirt, etc.  Check for functioning of all lights, lamps and indicators.Don'ts &#45; While doing the inspection, do not touch or open the radiator can when the engine is hot. Do not fit non-genuine accessories that may affect the performance, do not use non-genuine spares. Use only Acme Genuine Parts. Do not park under the sun for too long. Park under shade. Start the car periodically if parked/unused for too long."),
        AppUtils.fromHtmlCompat("<div class='read-more-content'><ul class='maintancetips' style='padding: 8px 7px;text-align: justify;'><li><b>Engine coolant level-</b> Coolant is stored in a small white tank near to the engine with FULL and LOW markings on it. Ideally Coolant level should be between LOW and FULL level marking. If it is below LOW mark, top it up using distilled water.</li><li><b>Engine oil level&#45;</b>Engine oil level to be checked before starting the car in the morning. It is to be checked using a dipstick, jotting out of the engine body. Pull out the dipstick and wipe out the oil on it using a clean cloth. After wiping it, gently put the dipstick again in the engine. Pull it out again. The oil should be between the Lower (minimum) and upper (maximum) level marking engraved in the dipstick. In case the oil is below the lower level, take the car to the Acme Motors service station.</li><li><b>Windshield washer fluid -</b>Windshield washer fluid is stored in a small reservoir on the left side of engine, with a windshield mark on it. Open the lid. If level is visible in the pipe, it is ok. If not, pour a windscreen washer fluid. Dilute with water, if necessary.</li><li><b>Battery &#45;</b> Check if the battery solution level is between Min. and Max.level marks. If it is lower the Min. level, top up with distilled water. Check the battery terminals for sulphation i.e. salty deposits. Apply white petroleum jelly from time to time to avoid sulphation.</li><li><b>Tyre pressure and condition&#45;</b> Get tyre pressure checked at nearest petrol pump. The prescribed tyre pressure is printed on a sticker on the driver side door frame. Check tyre condition at least once in a month.In case of cracks or uneven wear, consult Acme Motors service station. In case of Flat tyre, follow flat tyre replacement instructions in the owner's manual.</li><li><b>Brake fluid level &#45;</b> Brake fluid is stored inside a white plastic reservoir on your left hand side mounted on the front wall of the engine compartment. Ideally, the brake fluid level should be between Minimum and Maximum level markings. If the fluid level is below the Min. level marking, get it filled at Acme Motors authorized service station.</li><li><b>Fuses &#45;</b> Your car has 3 types of fuses: Main,Primary and individual fuses. These are located in the engine compartment and also under the dashboard. Whenever any electrical component stops functioning, check the fuses by opening the fuse box and using fuse puller. If a fuse is blown, replace it with a spare fuse of same amperage.  Few spare fuses are provided inside the fuse box for emergency purposes.</li></ul></div>")
    )
    /**
     * Seven questions, paired by index with drivingans. The trailing comma after the last item is
     * allowed and adds no entry.
     */
    val drivingQuestions = listOf(
        "How to stop the car when at high speed?",
        "How do I know if gas is less than normal in the AC system?",
        "In the AC system, what are the functions of coil, condenser, and blower?",
        "What should I do when the car overheats?",
        "How to get better mileage?",
        "How to drive on hills?",
        "How to drive through flooded areas?",
    )
    /**
     * Answers in the same order as drivingQuestions, seven in all. Zero-based entries 1, 3, 4 and
     * 6 carry HTML and go through AppUtils.fromHtmlCompat. For example, drivingQuestions[3] asks
     * about overheating and is answered by the HTML ordered list at index 3 here.
     */
    val drivingans = listOf(
        "Stopping distance progressively increases with vehicle speed. Apply the brakes far before of the stopping point to allow for the extra stopping distance. At high speeds, the vehicle may be affected by side winds. Therefore, reduce speed and be prepared for unexpected buffeting, which can occur at the exits of tunnels, when passing by a cut of a hill, or when being overtaken by large vehicles, etc ",
        AppUtils.fromHtmlCompat("If the cooling efficiency of AC is less than satisfactory, do check for gas leakage. There are various methods to check whether the quantity of gas is adequate. However, it is best that you rely on the AC maintenance experts at Acme authorized workshops to do the checking. They will have the right instruments and expertise to assess if gas in the AC system of your vehicle is below norms.<br/><br/> Get your car's AC serviced every year and do it around Feb - March so that you may enjoy best cooling during summer. Gas checking and topping is part of the service."),
        "The cooling coil performs the function of evaporation of the refrigerant inside the coil. The air blows over these coils and emerges cooled. The condenser does the reverse work of the cooling unit, i.e. the condensation of the refrigerant and its cooling. The blower works like a fan by drawing in the air and circulating it inside the cabin.",
        AppUtils.fromHtmlCompat("If the High Engine Coolant Temperature Warning Light (if equipped) on instrument panel comes ON or the Temperature Gauge needle (if equipped) on instrument panel reaches near 'H' mark then:When your car overheats, do the following :<div class='read-more-content'><ol class='static-text_service aqua-text drivingtips'><li>Turn off the air conditioner, if equipped.</li><li>Take the vehicle to a safe place and park.</li><li>Let the engine run at normal idle speed for a few minutes until the high engine coolant temperature light goes OFF (OR) the indicator returns to the normal range, between the H and the C mark.</li><li>If you see or hear steam escaping from under the bonnet, immediately park the vehicle in a safe place and switch off the engine immediately. Do not open the bonnet till hissing sound or steam emission has stopped.</li><li>Once the steam is no longer heard or visible, open the bonnet and check the water pump belt for any slippage or damage</li><li>Check the coolant level in the reservoir. If it is below the low mark, check for leakage from the hose, water pump or radiator. If any leaks are located, do not start the engine till the time the leakage has been rectified</li><li>If you do not find any leakage then slowly add coolant to the reservoir. Never add coolant to the radiator.</li><li>h) It is dangerous to remove the radiator cap when the temperature is high. It may cause serious burn injuries.Consult your nearest Acme authorized service workshop for further advice.</li></ol></div>"),
        AppUtils.fromHtmlCompat("<div class=\"tip-desc\"><b>Drive between 50-60 kmph.</b><br />The faster you go, the more the wind resistance your vehicle will face. Avoid accelerating or decelerating unnecessarily.<div class='read-more-content'><ul class='static-text_service aqua-text drivingtips'><li><b>Always drive in the correct gear.</b><br />Incorrect gear shifting can lead to increase in fuel consumption. Remember: For city driving, change to a higher gear when you are sure that the engine will not have to struggle. Get into top gear as soon as possible.</li><li> <b>Stop-and-go driving wastes fuel.</b><br />When you slam on the brakes, a lot of useful energy is wasted in the form of heat.Proper synchronization of gear and accelerator is necessary for better mileage.Remember: check wheels for free rotation when your car is being serviced. Binding brakes restrict free wheel movement and the engine consumes more petrol in order to overcome resistance.</li><li><b>Keep your foot off the clutch.</b><br/>Use your clutch only when you change gears. Riding the clutch causes loss of energy and damages clutch lining. Remember: Use your hand brakes when stopping on up gradient. Don't manipulate the clutch and accelerator to stay stationary because it wastes fuel.</li><li> <b>Periodic servicing</b><br />Servicing of your vehicle must be carried out as specified in User's manual.</li><li><b>Use the recommended Spares &amp; Lubricants</b><br/>Always use recommended spares &amp; Lubricants. Engine oil that is thicker than recommended can increase in fuel consumption.Remember: Check the Owner's Manual before using any particular grade of oil.</li><li><b>Clean your air filter regularly</b><br />Your air filter prevents air from fouling the engine. Dust causes rapid wear of engine components and increases fuel consumption.Remember: Cylinder bores and piston rings wear out faster in engines with dirty air cleaners.Clean air filters at every tune up.</li><li><b>Do not allow leakage or spillage</b><br />Loss of one drop of petrol per second can amount to loss of 2000 litres per year.Make sure that the fuel tank cap has a good rubber seal.</li><li><b>Don't wait for your car to warm up</b><br />Instead drive in low gear till the engine warms up.Unnecessary loads increase fuel consumption.</li><li><b>Check your vehicle tire pressure regularly</b><br />Under inflated tires increase rolling resistance which leads to higher petrol consumption, faster wear out of tyres at sides, thus reducing tire life. Remember: A 25% decrease in tire pressure can cost you 5 -10% more on petrol and 25% on tyre life.</li><li><b>When you stop your car, stop your engine</b><br />Idling for an hour costs 1 litre of fuel. Always keep your car ready for starting quickly. Keep the battery , alternator &amp; fan-belt in good condition. This will ensure a good start whenever you need it. Remember: Switch off the engine at stops of over 2 minutes.</li><li><b>Plan your route </b><br/>Fuel consumption on a highly congested road can be double the normal.Rush hour or stop-and-go traffic can waste fuel excessively. Remember: You will get more mileage from each litre if you take a less congested route.</li></ul></div>"),
        "When climbing steep hills, the car may begin to slow down and show a lack of power. If this happens, you should change to a lower gear so that the engine will again be operating in its normal power range. When driving down a hill, do not switch off the engine. Shift to a lower gear for reducing speed and use engine speed for additional braking.",
        AppUtils.fromHtmlCompat("<div class=\"tip-desc\"><b>Should I or Should I not drive through flooded areas?</b> Do not drive your car through flooded roads or a flooded patch .It is possible to misread the depth of water .Even if water depth is low, traffic coming from the opposite side may splash water into the engine.<div class='read-more-content'><ol class='maintancetips static-text_service'><li><b>What happen when car is driven through a flooded patch?</b><br />When the car is driven through a flooded patch, there is a chance of water getting sucked into the engine. This sucked water inside the engine would result in connecting rod bending/breakage and subsequent damage of the engine block.</li><li><b>What is to be done when the water level rises around a parked car? Can we start the car move it to a safer place?</b><br />When parked is flooded with water, do not start the car. Inform to your nearest Authorized AcmeService Station and arrange to tow the vehicle for necessary inspection.</li><li><b>While I drove my car through a flooded area or I was driving through a shallow water body. The vehicle coming from the opposite side splashed water over the bonnet of my car. What should I do?</b><br />In such cases, the vehicle should be immediately taken to the workshop for necessary inspection and rectification because the time gap between the water entry and the actual breakage of connecting rod can be as high as 6 months or even more.</li><li><b>Is damage to the engine due to water entry covered under warranty?</b><br />Damage to the engine due to water entry is not covered under WARRANTY.Only damage due to manufacturing defects are covered under WARRANTY.</li></ol></div></div>")
    )
    /**
     * Three fixed product names, set at construction.
     */
    val insuranceProductsList =
        listOf("Extended Warranty", "Acme Insurance", "Maintenance Cost Protect")
    /**
     * Eight part names for the extended-warranty product.
     */
    val insEwWarrantyPartsList = listOf(
        "High Pressure Pump",
        "Compressor",
        "ECM",
        "Turbo Charger Assembly",
        "Engine",
        "Self Assy",
        "Steering Assembly",
        "Strut"
    )
    /**
     * Seven fixed insurance benefit lines.
     */
    val insuranceBenefitsList = listOf(
        "Quality Repairs at Authorized Dealer Workshops",
        "No Hidden Charges",
        "Fair & Transparent Claim Settlement",
        "One Stop Shop for All Insurance Needs",
        "Dealer-assisted Towing Facility",
        "Instant Policy Issuance",
        "Near Cash-less Accident Repairs Pan-India"
    )
    /**
     * Four benefit lines. The explicit <String> type argument makes the list a List<String>.
     */
    val benefitsList = listOf<String>(
        "Protection against Price Inflation of Spare Parts and Labour Charges",
        "Bundled Discounts on Package Price as against total plan cost",
        "Hassle Free Ownership without a concern on Maintenance costs of car for 4 to 5 Years",
        "Variety of packages to choose from."
    )


    /**
     * Set by the screen and always called through ?.invoke, so while it is null the notice is
     * skipped. downloadPdf sends true on subscribe and false on error. loadVehicleMasters sends
     * false when its stream completes.
     */
    var onLoadingChanged: ((Boolean) -> Unit)? = null

    /**
     * Holds the subscriptions of both loads. Once onCleared has disposed it, any Disposable added
     * later is disposed immediately instead of being kept.
     */
    private val disposable = CompositeDisposable()
    var onRefreshChanged: ((Boolean) -> Unit)? = null

    /** The label/value rows of the general-info tab, rebuilt by that screen. */
    var generalInfo: ArrayList<Pair<String, String>> = arrayListOf()

    /**
     * Fetches vehicle masters using only model_cd and variant_cd from body; no other field of the
     * request is sent. The call runs on the io scheduler, and its results and errors are observed
     * on the main thread.
     */
    fun loadVehicleMasters(body: VehicleMasterRequest) {
        // Every callback except the doOnComplete lambda is wrapped in IndexedConsumer3 with index
        // 0. On failure, doOnError runs before the error consumer passed to subscribe, and the
        // doOnComplete lambda never runs. So only the doOnError side can report a failed load.
        disposable.add(
            carDetailApi.getVehicleMasterList(body.model_cd, body.variant_cd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(IndexedConsumer3(0, OwnerFlagNotifier(this)))
                .doOnError(IndexedConsumer3(0, FalseOnErrorNotifier(this)))
                .doOnComplete { onLoadingChanged?.invoke(false) }
                .subscribe(IndexedConsumer3(0, ListLoadedHandler(this)), IndexedConsumer3(0, ErrorToastHandler3(this)))
        )
    }


    /**
     * super.onCleared() runs first, then dispose() cancels any load still running, so its pending
     * results are not delivered after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /**
     * Opens the PDF at [url] (the car manual) off the main thread and hands its stream to
     * [onStream]; loading is switched on here and off by the viewer once the document is drawn.
     */
    fun downloadPdf(url: String?, onStream: (java.io.InputStream) -> Unit) {
        // fromCallable emits the single stream that openStream returns. An exception thrown while
        // building the URL (for example from a malformed or null url) or while opening the
        // connection becomes an onError instead of escaping to the caller. On failure, doOnError
        // turns loading off before the error lambda runs. On success, loading is left on here.
        disposable.add(
            io.reactivex.Observable.fromCallable { java.net.URL(url).openStream() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onLoadingChanged?.invoke(true) }
                .doOnError { onLoadingChanged?.invoke(false) }
                .subscribe({ PdfStreamHandler(onStream).invoke(it) }, {
                    // The error path logs the throwable and shows the localized error as a toast
                    // through getApplication(). onStream is not called.
                    it.printStackTrace()
                    AppUtils.showToast(getApplication(), getApplication<Application>().getString(R.string.error))
                })
        )
    }

}
