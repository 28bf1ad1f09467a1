using System;
using System.Diagnostics;
using System.Globalization;

namespace OHMWrapper
{
    // The rate of a bytes-per-second performance counter, in KB/s.
    public class Bandwidth : IDisposable
    {
        readonly PerformanceCounter counter;

        public Bandwidth(PerformanceCounter Counter, string Label)
        {
            counter = Counter;
            this.Label = Label;
        }

        public string Label { get; }
        public double Value { get; private set; }

        public void Update()
        {
            Value = counter.NextValue() / 1024;
        }

        // The value to one decimal in the largest unit that keeps it at 1 or more: "1.5 MB/s".
        public string Text()
        {
            var value = Value;
            string unit;
            Data.MinifyKiloBytesPerSecond(ref value, out unit);
            return value.ToString("0.0", CultureInfo.InvariantCulture) + " " + unit;
        }

        public void Dispose()
        {
            counter.Dispose();
        }
    }
}
