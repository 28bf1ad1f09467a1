using System;

namespace OHMWrapper
{
    public class OptionalOhmSensor
    {
        readonly OHMSensor sensor;

        public OptionalOhmSensor(OHMSensor sensor)
        {
            this.sensor = sensor;
        }

        public bool isPresent() => sensor != null;

        public OHMSensor get()
        {
            if (sensor == null)
                throw new InvalidOperationException("No sensor is present");
            return sensor;
        }
    }
}
