package com.dradanor.orunningplus.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A city's weather forecast as the weather server sends it: the city, and its forecast days, each
 * with the date it is for.
 */
public class WeatherForecastEntiy {
    public CityBean city;

    public static class CityBean {
        public int cityId;
        public String name = "";
        public ForecastBean forecast;

        public static class ForecastBean {
            public List<ForecastDayBean> forecastDay = new ArrayList<>();

            public static class ForecastDayBean {
                /** The day the forecast is for, as the server writes it. */
                public String forecastDate = "";
            }
        }
    }
}
