namespace OHMWrapper
{
    public static class Data
    {
        // Divide Value by 1024 (1000) while it is that or more, up to GB/s (Gbps); Text is the unit.
        public static void MinifyKiloBytesPerSecond(ref double Value, out string Text) =>
            Minify(ref Value, out Text, 1024, "KB/s", "MB/s", "GB/s");

        public static void MinifyKiloBitsPerSecond(ref double Value, out string Text) =>
            Minify(ref Value, out Text, 1000, "kbps", "Mbps", "Gbps");

        static void Minify(ref double value, out string text, double step, params string[] units)
        {
            var unit = 0;
            for (; value >= step && unit < units.Length - 1; unit++)
                value /= step;
            text = units[unit];
        }
    }
}
