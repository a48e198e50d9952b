package app.rewards.callbacks

import com.google.gson.reflect.TypeToken
import com.ixsator.rewards.data_model.CityModel

/** Gson type of the bundled city list (city-master.json), read by the cost calculator. */
class CityListTypeToken : TypeToken<List<CityModel>>()
